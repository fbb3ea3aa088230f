/*
 * Drives the main activity under Robolectric and checks the dashboard against data from the VPN
 * side. The first test feeds one traffic sample through a WireGuard service's publisher, waits
 * until the 5-minute chart shows it, then checks totals, rates, run time and both charts. The
 * second swaps the start prompt by adding an active profile, then leaves the dashboard and checks
 * that its view model no longer takes published data.
 */
package de.zalterel.ms.agent.dashboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.adapter.LineChart100MinutesView
import de.zalterel.ms.agent.adapter.LineChart5MinutesView
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.service.VpnDataService
import de.zalterel.ms.agent.startMainActivity
import de.zalterel.ms.wireguard.WireGuardVpnService
import de.zalterel.ms.wireguard.backend.Statistic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    /**
     * Runs every task queued on the paused main looper, so view updates posted by the app have
     * happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsPublishedTrafficRatesRunTimeAndCharts() {
        val vpn = Robolectric.buildService(WireGuardVpnService::class.java).create().get()
        val activity = startMainActivity(vpn)
        val recent = activity.findViewById<LineChart5MinutesView>(R.id.recentChart)!!
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        // One 5-second sample of the tunnel's counters, published as the running service does.
        vpn.publisher.subscribe { Statistic(rx = 1_500_000, tx = 2_000) }
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s. Each round sleeps 100 ms so the publisher can deliver, then drains
        // the looper. It stops once the last download point is non-zero. If the deadline passes,
        // the assertions below fail instead of the loop hanging.
        while (recent.data!!.dataSets[0].entries.last().y == 0f && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            idle()
        }
        vpn.publisher.cancel()
        idle()
        // Totals are the sample's byte counts: 1,500,000 bytes reads 1.5 MB and 2,000 bytes reads
        // 2.0 KB.
        assertEquals("1.5 MB ▼", text(R.id.receivedValue))
        assertEquals("2.0 KB ▲", text(R.id.sentValue))
        // Rates are bits per second over the 5-second sample: 1,500,000 × 8 / 5 = 2,400,000 bit/s,
        // shown as 2.4 MBit/s, and 2,000 × 8 / 5 = 3,200 bit/s, shown as 3.2 KBit/s.
        assertEquals("2.4 MBit/s ▼", text(R.id.receivedRateValue))
        assertEquals("3.2 KBit/s ▲", text(R.id.sentRateValue))
        // The run time must be 5 to 9 seconds; the actual text is the failure message.
        assertTrue(text(R.id.runtimeValue), text(R.id.runtimeValue).matches(Regex("00:00:0[5-9]")))
        // The 5-minute chart ends with the sample in bit/s (download, then upload) after 59 empty
        // slots; the 100-minute chart needs 12 samples for a point.
        val (down, up) = recent.data!!.dataSets
        assertEquals(listOf(60, 60), listOf(down.entries.size, up.entries.size))
        assertEquals(listOf(2_400_000f, 3_200f), listOf(down.entries.last().y, up.entries.last().y))
        // The slot before the sample is still zero, so the sample fills only the last slot.
        assertEquals(0f, down.entries[58].y)
        val longer = activity.findViewById<LineChart100MinutesView>(R.id.longerChart)!!.data!!
        assertEquals(listOf(100, 100), longer.dataSets.map { it.entries.size })
        assertEquals(0f, longer.yMax)
    }

    @Test
    fun profileStateDrivesPromptAndControlsAndClosedViewIgnoresData() {
        // Started without a profile, the dashboard shows the add-profile prompt and hides the
        // pause control.
        val activity = startMainActivity()
        fun view(id: Int) = activity.findViewById<View>(id)!!
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(view(R.id.addProfileFrameLayout).visibility, view(R.id.pauseFrameLayout).visibility))
        activity.profileService.addProfile(VPNProfileConfigProfiles().getConfig().apply { isActive = true })
        idle()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(view(R.id.addProfileFrameLayout).visibility, view(R.id.pauseFrameLayout).visibility))
        assertEquals("Start VPN", (view(R.id.pauseVpnTextView) as TextView).text.toString())
        // Leaving the dashboard closes the view: later data no longer reaches its view model.
        val model = ViewModelProvider(activity)[DashboardViewModel::class.java]
        val received = model.received
        val nav = activity.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.navigation_more)
        idle()
        // Published while the dashboard is off screen; a view model still fed by the service would
        // report a changed received value.
        VpnDataService.publish(rxBytes = 7_000_000)
        assertEquals(received, model.received)
        // The title is read from the active profile when the view binds anew.
        nav.navigate(R.id.navigation_dashboard)
        idle()
        assertEquals("Test Profile", (view(R.id.activeProfileValue) as TextView).text.toString())
    }
}
