package de.zalterel.ms.agent.notifications

import android.widget.ImageView
import android.widget.TextView
import de.zalterel.ms.agent.AppRun
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class NotificationsFragmentTest {
    @Test
    fun statusFollowsConnectionAndAdviceComesFromLastConnectionLog() {
        val run = AppRun()
        run.graph.loggingEnabledPersistenceService.loggingEnabled = true
        val profile = run.profile("vpn.unresolvable.test")
        run.start()
        fun shows(text: String, icon: Int) = run.await {
            run.view<TextView>(R.id.message).text == text && shadowOf(run.view<ImageView>(R.id.status).drawable).createdFromResId == icon
        }
        run.tap(R.id.navigation_notifications)
        shows("No notifications!", R.drawable.ic_status_circle_true)

        // The user starts the VPN on the dashboard; its remote does not resolve, and the connection log tells so.
        run.tap(R.id.navigation_dashboard)
        run.tap(R.id.pauseVpnFloatingActionButton)
        run.tap(R.id.navigation_notifications)
        shows("Error: None of the hosts could be resolved. There is a problem with your Internet connection or the DNS server.",
            R.drawable.ic_status_circle_false)

        // With a remote that resolves, the VPN comes up; the app takes a new attempt no sooner than 2 s after the last.
        Thread.sleep(2_000)
        run.graph.profileService.updateProfile(profile.apply { openVpnConfig!!.remotes = listOf(Remote("127.0.0.1", "1194", "udp")) })
        run.tap(R.id.navigation_dashboard)
        run.tap(R.id.pauseVpnFloatingActionButton)
        run.tap(R.id.navigation_notifications)
        shows("The device is using a VPN connection.", R.drawable.ic_status_circle_true)
    }
}
