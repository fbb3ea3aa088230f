package de.zalterel.ms.agent.more.settings

import android.app.NotificationManager
import android.content.Intent
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import de.zalterel.ms.agent.AppRun
import de.zalterel.ms.agent.R
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class SettingsFragmentTest {
    private val run = AppRun()

    private fun notification(text: String) {
        run.tap(R.id.navigation_notifications)
        run.await { run.view<TextView>(R.id.message).text == text }
    }

    private fun settings(vararg switches: Int) {
        run.tap(R.id.navigation_more)
        run.tap("Settings")
        switches.forEach { run.tap(it) }
    }

    private fun defaultRoutes() = ShadowVpnServiceBuilder.established!!.routes.map { "${it.destination}" }.filter { it.endsWith("/0") }

    @Test
    fun pauseButtonFunctionExcludeWlanAndPowerSaverAreStoredAndUsed() {
        // A monitored profile that routes everything through the tunnel: the app keeps it connected when it may.
        run.profile("127.0.0.1") { isMonitoringRequested = true; openVpnConfig!!.redirectGateway = "def1 ipv6" }
        run.start()
        notification("The device is using a VPN connection.")
        assertEquals(2, defaultRoutes().size)
        settings(R.id.excludeLocalWlanSwitch)
        run.view<Spinner>(R.id.pauseButtonFunctionSpinner).setSelection(2) // 1 hour

        // In power saving mode the app disconnects, unless the user excludes it from that.
        shadowOf(run.app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        run.app.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        notification("VPN is disconnected, because the device is in powersave mode.")
        settings(R.id.excludeFromPowerSaverSwitch)
        notification("The device is using a VPN connection.")
        // This connection would leave the local WLAN's subnets out of its routes; there is no wlan0 here, so none are left out.
        assertTrue(run.graph.appConfigService.excludeWlanFromVpn)
        assertEquals(2, defaultRoutes().size)

        // The pause button in the VPN's notification suspends it for the chosen time.
        val notification = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        notification.contentView.apply(run.app, FrameLayout(run.app)).findViewById<View>(R.id.notificationButton)!!.performClick()
        notification("VPN is disconnected, because you have deactivated it.")
        assertEquals(3600.0, (run.graph.vpnSuspensionStorage.resumeTime - System.currentTimeMillis()) / 1000.0, 60.0)
    }
}
