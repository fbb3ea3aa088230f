/*
 * Decides how to get notification permission before the VPN starts, and provides the dialogs and
 * the settings intent those decisions lead to. The three decision helpers hold no state: each only
 * picks one of the callbacks it is given, based on Boolean flags, and leaves the platform work to
 * the caller. The caller supplies those flags, such as the result of
 * isNotificationPermissionNeeded and the stored denial flag. The Activity extensions build
 * AlertDialogs, and the settings dialog launches the intent from notificationSettingsIntent.
 */
package de.zalterel.ms.agent.notifications

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import de.zalterel.ms.agent.R

object NotificationPermissionManager {
    private fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Returns true only on API 33 (TIRAMISU) or newer, where posting notifications needs a runtime
     * permission, and only while notifications are disabled; on older versions the notification
     * manager is never queried and the result is false.
     */
    fun Context.isNotificationPermissionNeeded(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !getNotificationManager(this).areNotificationsEnabled()

    /**
     * Opens the notification settings if the system request was denied and the permission is
     * still needed, otherwise asks for the permission or starts the VPN.
     */
    fun openSettingsOrAskNotificationPermissionOrStartVpn(
        needsPermission: Boolean,
        hasDeniedSystemRequest: Boolean,
        openNotificationSettings: () -> Unit,
        askPermissionOrStartVpn: () -> Unit
    ) {
        // Both flags must be true to open settings; for example, hasDeniedSystemRequest=true with
        // needsPermission=false still takes the ask-or-start branch.
        if (hasDeniedSystemRequest && needsPermission) {
            openNotificationSettings()
        } else {
            askPermissionOrStartVpn()
        }
    }

    /**
     * Asks for the permission if it is needed, otherwise starts the VPN service.
     */
    fun askPermissionOrStartVpn(
        needsPermission: Boolean,
        askPermission: () -> Unit,
        startVpnService: () -> Unit
    ) {
        if (needsPermission) {
            askPermission()
        } else {
            startVpnService()
        }
    }

    /**
     * Handle permission tasks based on result
     */
    fun onPermissionResult(
        isGranted: Boolean,
        startVpnService: () -> Unit,
        explainPermissionNeeded: () -> Unit
    ) {
        // A denial does not start the VPN; the caller's explanation callback decides what happens
        // next.
        if (isGranted) {
            startVpnService()
        } else {
            explainPermissionNeeded()
        }
    }

    /**
     * Shows dialog explaining notification permission needed.
     */
    fun Activity.explainNotificationPermission(askPermission: () -> Unit) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.title_notifications)
        builder.setMessage(R.string.post_notifications_permission_text)
        // Only the positive button repeats the request; the negative button just closes the
        // dialog.
        builder.setPositiveButton(R.string.exact_alarm_permission_grant) { _, _ ->
            askPermission()
        }
        builder.setNegativeButton(R.string.exact_alarm_permission_cancel) { _, _ ->
            // Intentionally ignored
        }
        builder.show()
    }

    /**
     * Shows dialog explaining how to navigate to notification settings.
     */
    fun Activity.explainNotificationSettingsNavigation() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.title_notifications)
        builder.setMessage(R.string.open_notification_settings_text)
        builder.setPositiveButton(R.string.agree) { _, _ ->
            val intent = notificationSettingsIntent()
            // The intent starts only when some activity resolves it, which avoids
            // ActivityNotFoundException on devices without this settings screen; otherwise the
            // button just closes the dialog.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
        builder.setNegativeButton(R.string.exact_alarm_permission_cancel) { _, _ ->
            // Intentionally ignored
        }
        builder.show()
    }

    fun Context.notificationSettingsIntent(): Intent {
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")

        // for Android 8 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }

        return intent
    }
}
