/*
 * Checks that an active MOBSEC profile is not connected once its licence has expired. A service
 * built without create() is injected by hand so the test can reach profileService, timeService and
 * the other services it needs. The test then fakes a Wi-Fi network with internet and
 * already-granted VPN consent, and stores an active profile whose remote is localhost. It presses
 * the dashboard's pause button and runs the resulting START intent through a new service instance.
 * It expects that service to stop itself without establishing a tunnel, the profile to stop
 * requesting monitoring, the next licence fetch to be reset to 0 and the dashboard to show the
 * expired-licence banner.
 */
package de.zalterel.ms.openvpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class OpenVpnServiceLicenceTest {
    @Test
    fun expiredLicenceStopsMsConnection() {
        val app = RuntimeEnvironment.getApplication()
        val graph = Robolectric.buildService(OpenVpnService::class.java).get()
            .also { (it.generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(it) }
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build())
        // A null prepare result makes VpnService.prepare report consent as already given, so no
        // consent activity is needed before starting.
        ShadowVpnService.setPrepareResult(null)
        // The licence applies to MS profiles.
        graph.profileService.addProfile(VPNProfileConfigProfiles().getConfig().apply {
            profileType = ProfileHelper.MOBSEC
            isActive = true
            credentialsRememberMe = true
            // A loopback remote lets ShadowOpenVpnConnection resolve the host without a real
            // server.
            openVpnConfig!!.remotes = listOf(Remote("127.0.0.1", "1194", "udp"))
        })
        val activity = startMainActivity()
        val licence = graph.licenseExpirationPersistenceService
        val now = graph.timeService.getUnixTimestamp()
        // The licence ran out while the dashboard was open; the server said not to ask again today.
        licence.expire = now - 200
        licence.terminate = now - 100
        licence.lastFetch = now - 300
        licence.nextFetch = now + 86_400

        // Start-up's stop request, to a service that is not running.
        while (shadowOf(app).nextStartedService != null) continue
        // The click is expected to queue a START intent; draining the queue first ensures the
        // intent read below is this click's and not an earlier one.
        activity.findViewById<View>(R.id.pauseVpnFloatingActionButton)!!.performClick()
        // Runs any work the click posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedService
        assertEquals("de.zalterel.ms.agent.vpnservice.START", intent.action)
        // The intent is delivered through create() and onStartCommand with start id 1; the
        // assertions below expect this start to end in stopSelf.
        val service = Robolectric.buildService(OpenVpnService::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(service).isStoppedBySelf)
        // No VpnService.Builder.establish call was recorded by the shadow builder, so no tunnel
        // interface was created.
        assertNull(ShadowVpnServiceBuilder.established)
        assertEquals(VpnState.Disconnected, graph.vpnManagementService.queryState())
        assertEquals(false, graph.profileService.getActiveProfile()!!.isMonitoringRequested)
        // The next start asks the licence server again.
        assertEquals(0L, licence.nextFetch)
        // The licensing banner is expected to replace the pause controls checked on the next line.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.licensingFrameLayout)!!.visibility)
        assertEquals("License expired", activity.findViewById<TextView>(R.id.refreshLicenseTextView)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pauseFrameLayout)!!.visibility)
    }
}
