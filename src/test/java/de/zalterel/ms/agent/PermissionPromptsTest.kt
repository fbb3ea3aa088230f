/*
 * Robolectric tests of the permission prompts the app raises. One test walks the dashboard through
 * location, notification and exact-alarm requests for a monitored profile. The other refuses the
 * camera during a QR import. dialogs finds showing dialogs by message text, answerDialog taps one
 * of their buttons, and answerPrompt plays the system permission screen by checking the last
 * request and sending back a granted or denied result. Every step idles the main looper so dialogs
 * and navigation settle before the next lookup.
 */
package de.zalterel.ms.agent

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.wireguard.WireGuardVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionPromptsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /**
     * Runs pending main-looper tasks so clicks, dialogs and results take effect before anything is
     * asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(id: Int) = activity.findViewById<View>(id)!!.performClick().also { idle() }

    /**
     * Compares against the resolved string, so only dialogs with a standard message view showing
     * exactly that text count.
     */
    private fun dialogs(message: Int) = ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == activity.getString(message) }

    /** Taps [button] (android.R.id.button1: positive) of the dialog showing [message]. */
    private fun answerDialog(message: Int, button: Int = android.R.id.button1) {
        // single() fails the test if the dialog is missing or showing twice.
        dialogs(message).single().findViewById<View>(button)!!.performClick()
        idle()
    }

    /** The system's permission prompt: asked for [permission], the user answers [granted]. */
    private fun answerPrompt(permission: String, granted: Boolean) {
        // The app's latest request must be for exactly this one permission.
        assertEquals(listOf(permission), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Granting in the shadow first makes later permission checks agree with the result sent
        // back.
        if (granted) shadowOf(app).grantPermissions(permission)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Returns the answer as the result of the request activity, in the permission-name and
        // result-code extras a permission request result carries.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(permission))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(answer)))
        idle()
    }

    @Test
    fun dashboardAsksForLocationNotificationsAndExactAlarms() {
        // Notifications off and no exact-alarm permission make both prompts appear later in the
        // flow.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // The system's settings screen for an app's notifications.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS), ResolveInfo()
            .apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppNotificationSettings" } })
        // The service is created first so its profile store holds the profile before the activity
        // starts; startMainActivity reuses it.
        val vpn = Robolectric.buildService(WireGuardVpnService::class.java).create().get()
        // Monitoring with an excluded WLAN needs the location; a monitored profile is suspended rather than stopped.
        vpn.profiles.addProfile(VPNProfileConfigProfiles().getConfig().apply {
            isActive = true
            credentialsRememberMe = true
            isMonitoringRequested = true
            excludedWlanSsids = listOf("Home")
        })
        activity = startMainActivity(vpn)

        // On start the dashboard first shows the location rationale; accepting it leads to the
        // system prompt.
        answerDialog(R.string.locationPermissionRationaleExplanationMessage)
        answerPrompt(ACCESS_FINE_LOCATION, granted = true)
        // Each time the dashboard is back, it tells (once) that the location applies after a restart.
        repeat(2) {
            tap(R.id.navigation_profile_list)
            tap(R.id.navigation_dashboard)
        }
        // After two returns, single() proves the restart notice is showing exactly once.
        answerDialog(R.string.locationPermissionInformationRestartInfo)

        // The pause button needs notifications; with them off and not granted, the app asks first.
        tap(R.id.pauseVpnFloatingActionButton)
        answerDialog(R.string.post_notifications_permission_text)
        answerPrompt(POST_NOTIFICATIONS, granted = true)
        // Granted, the suspension goes on: first it asks, once, for exact alarms.
        answerDialog(R.string.exact_alarm_permission_text)
        // The positive answer opens the system's exact-alarm screen.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).nextStartedActivity.action)
        // The suspension dialog is the one without a standard message view.
        fun suspensionDialogs() =
            ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(android.R.id.message) == null }
        // Dismissing it leaves no dialog open for the next round.
        suspensionDialogs().single().dismiss()

        // The user revokes notifications in the settings; asked again, refuses.
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        tap(R.id.pauseVpnFloatingActionButton)
        answerDialog(R.string.post_notifications_permission_text)
        answerPrompt(POST_NOTIFICATIONS, granted = false)
        // The refusal of the system prompt is persisted under this key.
        assertTrue(activity.keyValuePersistenceService.getBoolean("NOTIFICATION_PERMISSION_DENIED_SYSTEM_REQUEST"))
        // Instead of prompting again, the app offers the notification settings; accepting opens
        // them.
        answerDialog(R.string.open_notification_settings_text)
        val settings = shadowOf(activity).nextStartedActivity
        // The intent targets this app's notification settings, which the resolve info registered
        // above makes resolvable.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS to app.packageName, settings.action to settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // There the user turns them on; the suspension is offered without asking for exact alarms again.
        notifications.setNotificationsEnabled(true)
        // With notifications enabled, pausing shows the suspension dialog straight away.
        tap(R.id.pauseVpnFloatingActionButton)
        // Only the new suspension dialog is showing, since the earlier one was dismissed.
        assertEquals(1, suspensionDialogs().size)
        assertTrue(dialogs(R.string.exact_alarm_permission_text).isEmpty())
    }

    @Test
    fun qrScanWithoutCameraStaysOnProfiles() {
        // Granting it opens the scanner: ScanFragmentTest.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // With camera hardware reported, the scan import goes on to request the permission.
        activity = startMainActivity()
        tap(R.id.navigation_profile_list)
        tap(R.id.addVpnProfileFloatingActionButton)
        // The add button opens an import-choice dialog, and buttonImportScan is looked up in the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonImportScan)!!.performClick()
        idle()
        // Refusing the camera must leave navigation on the profile list.
        answerPrompt(CAMERA, granted = false)
        assertEquals(R.id.navigation_profile_list, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
