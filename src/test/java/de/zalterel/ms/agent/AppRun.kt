package de.zalterel.ms.agent

import android.Manifest
import android.view.View
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.start.Screen
import de.zalterel.ms.agent.start.VpnSystem
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as its user runs it (use with ShadowOpenVpnConnection and ShadowVpnServiceBuilder): privacy policy, EULA,
 * notifications and the VPN allowed, online through Wi-Fi; [await] plays the system's part for the VPN service ([VpnSystem]).
 */
class AppRun {
    val app = RuntimeEnvironment.getApplication()
    /** The app's singletons, as its VPN service gets them. */
    val graph: OpenVpnService = Robolectric.buildService(OpenVpnService::class.java).get()
        .also { (it.generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(it) }
    lateinit var screen: Screen
    val activity get() = screen.activity
    val system = VpnSystem()

    init {
        graph.legalService.setPrivacyAccepted()
        graph.legalService.setEulaAccepted()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Adds the fixture's OpenVPN profile, active, its remote at [host]:[port]. */
    fun profile(host: String, port: Int = 1194, proto: String = "udp", edit: VpnProfileConfig.() -> Unit = {}) =
        VPNProfileConfigProfiles().getConfig().apply {
            isActive = true
            openVpnConfig!!.remotes = listOf(Remote(host, "$port", proto))
            edit()
            graph.profileService.addProfile(this)
        }

    fun start() = apply { screen = Screen.launch() }

    fun idle() = screen.idle()

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** Taps the view [id], e.g. a bottom-navigation tab or a toolbar action. */
    fun tap(id: Int) = view<View>(id).performClick().also { idle() }

    fun tap(text: String) = screen.tap(text)

    fun texts() = screen.texts()

    /** Runs the main looper and hands the VPN service the intents the app starts it with, until [condition] holds (20 s at most). */
    fun await(condition: () -> Boolean) = system.await(condition = condition)
}
