/*
 * Robolectric tests of the monitoring behaviour, run inside a `WireGuardHost` rule that supplies
 * the app, its services and network control. The tests add a monitored, active profile and then
 * change the conditions: connectivity, power saver, the Wi-Fi SSID, and the notification's button.
 * After each change, they wait for the VPN state and read the reason text from the ongoing
 * notification. The notification's RemoteViews are inflated into a throwaway layout on each read,
 * so every read shows the latest posted notification.
 */
package de.zalterel.ms.agent.service

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import de.zalterel.ms.wireguard.WireGuardHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class MonitoringServiceTest {
    @get:Rule
    val host = WireGuardHost()

    private val vpn = host.service.vpnManagementService

    init {
        // Posting notifications is allowed up front, so the ongoing notification exists to be
        // read.
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Inflates the content view of notification 301 into a detached FrameLayout to reach its
     * views.
     */
    private fun notificationView() = shadowOf(host.app.getSystemService(NotificationManager::class.java))
        .getNotification(301).contentView.apply(host.app, FrameLayout(host.app))

    /** The status line of the ongoing notification, where a pause shows its reason. */
    private fun shown() = notificationView().findViewById<TextView>(R.id.vpn_running_time)!!.text.toString()

    /**
     * Clicks the inflated button, which runs the click action set on the notification.
     */
    private fun tapNotificationButton() = notificationView().findViewById<View>(R.id.notificationButton)!!.performClick()

    private fun awaitState(state: VpnState) = host.await { vpn.queryState() == state }

    private fun powerSaver(on: Boolean) {
        // Changes the reported power save state, then broadcasts the change so the app checks it
        // again.
        shadowOf(host.app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(on)
        host.app.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
    }

    @Test
    fun reconnectsWhenTheNetworkReturnsAndPausesOnPowerSaverOrExcludedWlan() {
        // Starts offline, so the monitored profile cannot connect and the reason shown is no
        // internet.
        host.network(internet = false)
        host.service.profiles.addProfile(host.profile("Office").apply {
            isActive = true
            isMonitoringRequested = true
            // "Home" is excluded, which only matters once the Wi-Fi reports that SSID.
            excludedWlanSsids = listOf("Home")
        })
        awaitState(VpnState.Disconnected)
        assertEquals("No internet connection", shown())

        host.network(internet = true)
        awaitState(VpnState.Connected)

        powerSaver(true)
        awaitState(VpnState.Disconnected)
        assertEquals("Powersaver mode activated", shown())

        powerSaver(false)
        awaitState(VpnState.Connected)

        // Reports the excluded SSID, and the following network event makes the app check the
        // connection again.
        shadowOf(host.app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home")
        })
        host.network(internet = true)
        awaitState(VpnState.Disconnected)
        assertEquals("Connected to excluded WLAN", shown())
    }

    @Test
    fun notificationButtonPausesUntilScreenOffAndResumes() {
        host.service.profiles.addProfile(host.profile("Office").apply { isActive = true; isMonitoringRequested = true })
        awaitState(VpnState.Connected)

        tapNotificationButton()
        awaitState(VpnState.Disconnected)
        // The first tap pauses with a screen-off condition; the second tap resumes at once.
        assertEquals("Paused until screen off", shown())

        tapNotificationButton()
        awaitState(VpnState.Connected)
    }
}
