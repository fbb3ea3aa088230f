/*
 * Posts, checks and cancels one low-importance notification whose text and tap target depend on
 * whether fine-location permission is granted. showNotification makes sure the channel exists on
 * Android O and above. It then asks getReasoning for a string resource and intent pair, wraps the
 * intent in an immutable PendingIntent and posts the result under the fixed NOTIFICATION_ID. Every
 * post, check and cancel uses that same id, so showing again replaces the earlier entry instead of
 * stacking, and isVisible and removeNotification act on it.
 */
package de.zalterel.ms.agent.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.PermissionChecker
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.constants.RequestCode
import javax.inject.Inject

class UnknownSsidNotification @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun showNotification() {
        // NotificationChannel exists only from API 26; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val (notificationTextResId, onTapIntent) = getReasoning()
        // With CLEAR_TOP and SINGLE_TOP, an instance of the target activity already on top of the
        // task is reused instead of a second one being stacked.
        onTapIntent.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // The request code is fixed. The two possible intents differ in action and component, so
        // each resolves to its own PendingIntent. FLAG_IMMUTABLE is required when targeting API 31
        // and above.
        val contentIntent = PendingIntent.getActivity(
            context,
            RequestCode.NOTIFICATION_CLICK,
            onTapIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // setOnlyAlertOnce keeps a repost of an already visible notification from alerting again.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_stat_zalterel_notification)
            .setContentTitle(context.getString(R.string.unknownSsidNotificationTitle))
            .setContentText(context.getString(notificationTextResId))
            .setStyle(NotificationCompat.BigTextStyle())
            .setContentIntent(contentIntent)
            .build()

        // The fixed id means posting replaces any notification this class showed before.
        getNotificationManager(context).notify(NOTIFICATION_ID, notification)
    }

    /**
     * Called only on API 26 and above. Creating a channel whose id already exists adds no second
     * channel, so showNotification can call this on every show.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.unknownSsidNotificationChannelName),
            NotificationManager.IMPORTANCE_LOW
        )
        getNotificationManager(context).createNotificationChannel(channel)
    }

    /**
     * Scans this app's currently posted notifications for the fixed id only; channel and tag are
     * not compared.
     */
    fun isVisible() = getNotificationManager(context).activeNotifications.any { it.id == NOTIFICATION_ID }

    /**
     * Cancelling when nothing with this id is shown has no effect.
     */
    fun removeNotification() {
        getNotificationManager(context).cancel(NOTIFICATION_ID)
    }

    /**
     * The permission is checked on each call, so a grant made between two shows changes both the
     * text and where a tap leads.
     */
    private fun getReasoning(): Pair<Int, Intent> {
        fun leadsTo(stringId: Int, intent: Intent) = stringId to intent

        return if (PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PermissionChecker.PERMISSION_DENIED
        ) {
            leadsTo(
                R.string.unknownSsidNotificationTextWithLocationMissing,
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package URI selects this app's own details page in system settings,
                    // where the permission can be granted.
                    data = Uri.fromParts("package", context.packageName, null)
                }
            )
        } else {
            leadsTo(
                R.string.unknownSsidNotificationTextWithoutLocationMissing,
                Intent(context, MainActivity::class.java)
            )
        }
    }

    companion object {
        /**
         * Shared by showNotification, isVisible and removeNotification so they all act on the same
         * entry.
         */
        private const val NOTIFICATION_ID = 401

        private const val CHANNEL_ID = "channel_ssid"

        private fun getNotificationManager(context: Context) = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }
}
