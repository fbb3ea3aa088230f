/*
 * Robolectric tests that drive the launched main screen through Screen, tapping visible text and
 * checking that expected strings appear. Each test gets a fresh launch, so the first-run privacy
 * and EULA pages come first; most tests clear them with agreeToBoth before navigating. The import
 * test writes a generated .ovpn file, hands it to the Add profile action and then checks the
 * editor's fields.
 */
package de.zalterel.ms.agent

import de.zalterel.ms.agent.common.parser.OpenVpnProfileParser
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.start.Screen
import de.zalterel.ms.agent.webview.ShadowWebSettingsCompat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebSettingsCompat::class])
class MainActivityScreensTest {
    private val screen = Screen.launch()

    /**
     * Passes when all given texts are among the screen's texts, in any order; the failure message
     * lists what was shown.
     */
    private fun shows(vararg texts: String) = screen.texts().let { assertTrue("$it", it.containsAll(texts.toList())) }

    /**
     * Two Agree taps accept the privacy policy and then the EULA, reaching the dashboard as the
     * first test shows.
     */
    private fun agreeToBoth() = repeat(2) { screen.tap("Agree") }

    @Test
    fun firstStartAsksForPrivacyThenEulaThenShowsTheDashboard() {
        shows("Privacy policy", "web: file:///android_asset/privacy.html | file:///android_asset/privacy.html", "Disagree", "Agree")
        // Disagree only warns: after the caution text, tapping Agree still leads on to the EULA
        // page.
        screen.tap("Disagree")
        shows("Caution", "Without agreeing to the privacy policy the app closes.")
        screen.tap("Agree")
        shows("End user licence agreement", "web: file:///android_asset/eula.html | file:///android_asset/eula.html")
        screen.tap("Agree")
        // With no profile added, the dashboard shows Disconnected, zero traffic and a zero timer.
        shows("VPN Client", "Active profile", "Disconnected", "Add profile", "0.0 B ▼", "00:00:00", "Dashboard", "Profiles", "Notifications", "More")
    }

    @Test
    fun bottomTabsOpenTheirScreens() {
        agreeToBoth()
        screen.tap("Profiles")
        shows("Profile management", "Add profile")
        screen.tap("Notifications")
        shows("Notifications", "No notifications!")
        screen.tap("More")
        shows("Settings", "Diagnosis", "Privacy policy", "Imprint", "End user licence agreement", "Licences", "Help")
        screen.tap("Dashboard")
        shows("VPN Client", "Disconnected")
    }

    @Test
    fun moreTilesOpenSettingsDiagnoseLoggingAndPages() {
        agreeToBoth()
        screen.tap("More")
        screen.tap("Settings")
        shows("Settings", "Pause button function", "Until screen off", "Exclude local WLAN")
        // Navigate up returns to the More tiles so that Diagnosis can be tapped.
        screen.tap("Navigate up")
        screen.tap("Diagnosis")
        shows("Diagnosis", "Connected", "No active Profile!", "Not tested")
        screen.tap("Logging")
        shows("Logging", "Enable logging", "Device Info", "Complete Log")
        screen.tap("Device Info")
        shows("Version Name: 3.0.0", "Version Code: 275")
        screen.tap("More")
        screen.tap("Imprint")
        shows("Imprint", "web: file:///android_asset/impressum.html | file:///android_asset/impressum.html")
    }

    @Test
    fun importedProfileOpensInTheEditor() {
        agreeToBoth()
        // Builds .ovpn text from the fixture profile, passing toConfig the option names ca, cert,
        // key and auth-user-pass, and saves it in the cache dir as Test.ovpn.
        val ovpn = OpenVpnProfileParser.toConfig(VPNProfileConfigProfiles().getConfig().openVpnConfig!!.retrieve(), listOf("ca", "cert", "key", "auth-user-pass"))
        val file = File(screen.activity.cacheDir, "Test.ovpn").apply { writeText(ovpn) }
        screen.tap("Profiles")
        screen.tap("Add profile", file)
        screen.tap("Test")
        // The editor shows the certificate subjects and the key format read from the imported
        // file.
        shows("Profile editor", "Test", "CN=Test-CA", "CN=Test-Client", "PKCS#8")
        screen.tap("VPN servers")
        // The server list shows the fixture's remote host, port and protocol.
        shows("vpn.example.com", "1194", "UDP")
    }
}
