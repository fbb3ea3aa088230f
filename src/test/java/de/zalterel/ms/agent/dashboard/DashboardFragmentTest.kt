/*
 * Drives the main activity's dashboard through real button presses and dialogs, with the OpenVPN
 * connection and the VpnService builder shadowed. It checks the status and button texts, the
 * stored profile fields and the scheduled alarms. graph is an OpenVpnService whose fields the
 * generated injector has filled, and it is used here to reach the services the app injects.
 * VpnSystem runs the main looper and delivers intents until the expected dashboard texts appear.
 * Every test first stores an active profile through start and only then launches the activity, so
 * the dashboard opens on that profile.
 */
package de.zalterel.ms.agent.dashboard

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.service.StandInRun
import de.zalterel.ms.agent.start.VpnSystem
import de.zalterel.ms.agent.startMainActivity
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import de.zalterel.ms.stubserver.StandInServer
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class DashboardFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * buildService without create() never runs onCreate, so the injector is called by hand to fill
     * the service's fields.
     */
    private val graph = Robolectric.buildService(OpenVpnService::class.java).get()
        .also { (it.generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(it) }
    private val system = VpnSystem()
    /**
     * Assigned by start; reading it before start throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    init {
        // Allowed as the user allows them: notifications, the VPN, exact alarms; online through Wi-Fi.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build())
    }

    private fun start(profile: VpnProfileConfig.() -> Unit) {
        // The template profile is made active with a single remote replaced by a local one on port
        // 1194 over UDP. The caller's block runs last, so it can override any of these fields.
        graph.profileService.addProfile(VPNProfileConfigProfiles().getConfig().apply {
            isActive = true
            openVpnConfig!!.remotes = listOf(Remote("127.0.0.1", "1194", "udp"))
            profile()
        })
        // The activity is launched only after the profile is stored, and system gets the activity
        // so dialogs' intents reach it.
        activity = startMainActivity().also { system.activity = it }
    }

    /**
     * The status text and the button text, in that order, as await compares them.
     */
    private fun shown() = listOf(R.id.statusValue, R.id.pauseVpnTextView).map { activity.findViewById<TextView>(it)!!.text.toString() }

    private fun clickButton() = activity.findViewById<View>(R.id.pauseVpnFloatingActionButton)!!.performClick()

    /**
     * Read afresh on every access, so it becomes null once the suspension alarm is cancelled.
     */
    private val alarm get() = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()

    /**
     * Runs the main looper and hands the app's intents on as the system does, until the dashboard shows
     * [status] and [button]: the VPN service's to the service (created anew once it stopped itself), the
     * dialogs' to the running activity.
     */
    private fun await(status: String, button: String) = system.await { shown() == listOf(status, button) }

    @Test
    fun buttonStartsStopsSuspendsAndResumesTheVpn() {
        start {}
        await("Disconnected", "Start VPN")
        clickButton()
        await("Connected", "Stop VPN")
        clickButton()
        await("Disconnected", "Start VPN")
        // Saved with connection monitoring on, as its editor saves it, the profile reconnects and may be suspended.
        graph.profileService.resumeActiveProfile()
        await("Connected", "Suspend VPN")
        clickButton()
        // The Suspend click opens the duration picker as an AppCompat dialog.
        val durations = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(listOf("15 minutes", "1 hour", "2 hours", "4 hours", "8 hours", "Until tomorrow morning 6 o'clock"),
            (0 until durations.listView.count).map { durations.listView.getItemAtPosition(it) })
        val now = System.currentTimeMillis()
        // Position 1 is "1 hour".
        durations.listView.performItemClick(null, 1, 1)
        await("Disconnected", "Resume VPN")
        val suspension = graph.vpnSuspensionStorage
        assertTrue(suspension.suspended)
        // resumeTime lies one hour (3,600,000 ms) after now, with up to 10 s of slack for the
        // dialog and the looper.
        assertTrue(suspension.resumeTime - now in 3_600_000..3_610_000)
        // The next scheduled alarm fires at exactly that resume time.
        assertEquals(suspension.resumeTime, alarm?.triggerAtMs)
        // A user's pause: the service makes one connect attempt per 2 s.
        Thread.sleep(2_000)
        // Resuming from the button clears suspended and cancels the alarm, so none is left
        // scheduled.
        clickButton()
        await("Connected", "Suspend VPN")
        assertEquals(false, suspension.suspended)
        assertNull(alarm)
    }

    /** Presses Start and answers the dialog it brings up: [fields] typed in, then [button] pressed. */
    private fun answer(button: Int, vararg fields: Pair<Int, String>) {
        clickButton()
        await("Disconnected", "Start VPN")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Fields are filled before the button is pressed, since the dialog reads them when the
        // button fires.
        for ((id, text) in fields) dialog.findViewById<EditText>(id)!!.setText(text)
        dialog.getButton(button).performClick()
    }

    /**
     * The active profile's stored credentials, remember-me flag and two-factor code, in that
     * order.
     */
    private fun stored() = graph.profileService.getActiveProfile()!!.run { listOf(openVpnConfig!!.credentials, credentialsRememberMe, twoFactorToken) }

    @Test
    fun connectAsksForCredentialsConnectsOrSavesThemOrCancels() {
        // Without stored credentials, Start asks for them.
        start { openVpnConfig!!.credentials = null }
        // Neutral with only a user name stores nothing and does not connect.
        answer(AlertDialog.BUTTON_NEUTRAL, R.id.userNameEditText to "ann")
        await("Disconnected", "Start VPN")
        assertEquals(listOf(null, false, null), stored())
        assertNull("no VPN service runs", system.running(OpenVpnService::class.java))

        // Negative with both fields connects and stores the pair, but leaves remember-me false.
        answer(AlertDialog.BUTTON_NEGATIVE, R.id.userNameEditText to "ann", R.id.passWordEditText to "secret")
        await("Connected", "Stop VPN")
        assertEquals(listOf(Pair("ann", "secret"), false, null), stored())
        clickButton()
        await("Disconnected", "Start VPN")
        // Credentials not remembered are asked for again.
        answer(AlertDialog.BUTTON_POSITIVE, R.id.userNameEditText to "bob", R.id.passWordEditText to "pw")
        await("Connected", "Stop VPN")
        // Positive connects and stores the new pair with remember-me set.
        assertEquals(listOf(Pair("bob", "pw"), true, null), stored())
    }

    @Test
    fun connectAsksForTheSecondFactor() {
        // The template's stored credentials stay, so only the second factor is asked for.
        start { isTwoFactorRequired = true }
        // Negative cancels: no connection and no VPN service.
        answer(AlertDialog.BUTTON_NEGATIVE, R.id.token to "111111")
        await("Disconnected", "Start VPN")
        assertNull("no VPN service runs", system.running(OpenVpnService::class.java))
        // The spaces around the code are trimmed, so 123456 is stored.
        answer(AlertDialog.BUTTON_POSITIVE, R.id.token to " 123456 ")
        await("Connected", "Stop VPN")
        // The code is stored; the stored password stays without it.
        assertEquals(listOf(Pair("user", "password"), true, "123456"), stored())
    }

    @Test
    fun licenceCellShowsGraceDaysOrTerminationAndStaysWhenRefreshIsRefused() {
        // The server runs only for this test, and finally stops it even when an assertion fails.
        val run = StandInRun()
        try {
            run.manage(run.config(null, null))
            val licence = graph.licenseExpirationPersistenceService
            val now = graph.timeService.getUnixTimestamp()
            licence.expire = now - 10
            // Expired 10 s ago and terminating 3 × 86,400 + 600 s ahead: whole days left are
            // 259,800 / 86,400 = 3, which is the count the cell shows.
            licence.terminate = now + 3 * 86_400 + 600
            // The MS profile's client certificate names the device: CN=<device id>@<tenant domain>
            val store = File.createTempFile("client", ".p12").apply { delete(); deleteOnExit() }.path
            StandInServer.keytool("-genkeypair", "-keyalg", "EC", "-dname", "CN=device-1@tenant.stand-in.test", "-keystore", store, "-storepass", "client")
            val certificate = StandInServer.keytool("-exportcert", "-rfc", "-keystore", store, "-storepass", "client")
            // These fields are set before launch so the dashboard's licence cell belongs to this
            // MOBSEC profile with its certificate.
            start { profileType = ProfileHelper.MOBSEC; title = "Zalterel Mobile Security"; openVpnConfig!!.certificate = certificate }
            fun shows(vararg texts: String) = assertEquals(texts.toList(), listOf(R.id.activeProfileValue, R.id.refreshLicenseTextView)
                .map { activity.findViewById<TextView>(it)!!.takeIf { it.isShown }?.text.toString() })
            shows("Mobile Security 🔐", "License expired. Mobile Security will continue working for 3 days")
            activity.findViewById<View>(R.id.refreshLicenseButton)!!.performClick()
            // The stand-in's refusal, as the app's REST client logs it.
            run.until { ShadowLog.getLogs().any { it.msg == "licence refused" } }
            // The refusal leaves the cell unchanged.
            shows("Mobile Security 🔐", "License expired. Mobile Security will continue working for 3 days")
            // With termination in the past, navigating back to the dashboard makes the cell drop
            // the grace days.
            licence.terminate = now - 1
            activity.findViewById<View>(R.id.navigation_dashboard)!!.performClick()
            // idle runs the pending main-looper work, so the navigation and redraw happen before
            // the cell is read.
            shadowOf(Looper.getMainLooper()).idle()
            shows("Mobile Security 🔐", "License expired")
        } finally {
            run.server.stop()
        }
    }
}
