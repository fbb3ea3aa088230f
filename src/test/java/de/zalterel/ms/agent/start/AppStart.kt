package de.zalterel.ms.agent.start

import android.os.Bundle
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.service.StandInRun
import de.zalterel.ms.agent.webview.ShadowWebSettingsCompat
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
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebSettingsCompat::class], qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private fun list(name: String) = System.getProperty(name, "").split(',').filter { it.isNotBlank() }

    @Test
    fun start() {
        val run = if (System.getProperty("start.servers") == "on") StandInRun(accepted = false) else null
        val screen = Screen.launch(run?.run { config(url("profiles", "ms"), url("sun", "sun")) } ?: Bundle())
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
        (list("start.tab") + list("start.tap")).forEach { screen.tap(it, file) }
        println(screen.texts().joinToString("\n", "---- screen\n", "\n----"))
        ShadowToast.getTextOfLatestToast()?.let { println("last toast: $it") }
        File(System.getProperty("start.png", "target/start.png")).also { screen.png(it) }.also { println("screenshot: ${it.absolutePath}") }
        run?.server?.stop()
    }
}
