package de.zalterel.ms.agent.start

import android.os.Bundle
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.service.StandInRun
import de.zalterel.ms.agent.webview.ShadowWebSettingsCompat
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import de.zalterel.ms.wireguard.DelayDurationInjector
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Starts the app as the launcher would, answers as the user says, prints the texts on the screen and saves it as a PNG
 * (a start, not a test: its name keeps it out of `mvn test`):
 *
 *     mvn -B test -Dtest=AppStart -Dstart.accept=privacy,eula -Dstart.tab=More -Dstart.tap=Settings
 *
 * start.accept: the legal pages agreed to, in order; start.tab: a bottom tab's label; start.tap: texts tapped, in order;
 * start.file: the file picked when the app opens the file picker; start.png: the screenshot (target/start.png);
 * start.servers=on: the stand-in servers run on this machine and the EMM's managed configuration points at them.
 * The start plays the system's part for the VPN services ([VpnSystem]) and prints once the VPN state has settled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebSettingsCompat::class, ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class], qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private fun list(name: String) = System.getProperty(name, "").split(',').filter { it.isNotBlank() }

    private val system = VpnSystem()
    private var state: VpnState? = null
    private var since = 0L

    /** Hands the app's intents on until the VPN state has stood a second, neither connecting nor disconnecting; connected, until the tunnel's first statistics. */
    private fun settle(screen: Screen) = system.await(60) {
        val now = System.currentTimeMillis()
        screen.activity.vpnManagementService.queryState().takeIf { it != state }?.let { state = it; since = now }
        state != VpnState.Connecting && state != VpnState.Disconnecting && now - maxOf(since, system.delivered) >= 1000 &&
            (state != VpnState.Connected || now - since > DelayDurationInjector.provideDelayDuration() + 500)
    }

    @Test
    fun start() {
        val run = if (System.getProperty("start.servers") == "on") StandInRun(accepted = false) else null
        val screen = Screen.launch(run?.run { config(url("profiles", "ms"), url("sun", "sun")) } ?: Bundle())
        system.activity = screen.activity
        for (page in list("start.accept")) {
            check(screen.texts().any { it.startsWith("web: ") && "/$page." in it }) { "not the $page page: ${screen.texts()}" }
            screen.tap(screen.activity.getString(R.string.agree))
        }
        // agreed to both: the app downloads the MS profile and the SUN profiles
        run?.takeIf { it.service.legalService.isBothCompliant }?.widget?.profileService?.let { p ->
            run.until { p.getMsProfile() != null && p.getSUNProfiles().size == 2 }
            screen.idle()
        }
        val file = System.getProperty("start.file")?.let { File(it) }
        (list("start.tab") + list("start.tap")).forEach { screen.tap(it, file); settle(screen) }
        settle(screen)
        println(screen.texts().joinToString("\n", "---- screen\n", "\n----"))
        ShadowToast.getTextOfLatestToast()?.let { println("last toast: $it") }
        File(System.getProperty("start.png", "target/start.png")).also { screen.png(it) }.also { println("screenshot: ${it.absolutePath}") }
        run?.server?.stop()
    }
}
