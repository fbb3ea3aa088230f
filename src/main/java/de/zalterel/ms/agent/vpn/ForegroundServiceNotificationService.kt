/*
 * Keeps a VPN service in the foreground with one ongoing notification and refreshes it as VPN
 * state, connectivity and traffic counters change. setForegroundNotification creates the channel
 * and first notification and starts the foreground with a type chosen from SDK level, VPN type and
 * location need. It then registers VPN-state, connection and traffic-data handlers, each of which
 * rebuilds the whole notification through updateNotification. Mutable fields (progress ring flag,
 * latest traffic data, stopped flag) carry state from the handlers to the view builders.
 * removeForegroundNotification ends this cycle: afterwards the stopped flag keeps any handler that
 * still fires from posting.
 */
package de.zalterel.ms.agent.vpn

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.appwidget.VpnClientAppWidget
import de.zalterel.ms.agent.common.enums.LoadDirection
import de.zalterel.ms.agent.common.models.NotificationTransferData
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeFormatterHelper
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.common.utils.ByteTransferFormatter
import de.zalterel.ms.agent.common.utils.StartStopLogic
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.constants.RequestCode
import de.zalterel.ms.agent.notifications.UnknownSsidNotification
import de.zalterel.ms.agent.profiles.VpnType
import de.zalterel.ms.agent.receiver.NotificationButtonClickReceiver
import de.zalterel.ms.agent.service.ActiveProfileManager
import de.zalterel.ms.agent.service.EnvironmentalStateService
import de.zalterel.ms.agent.service.LocationPermissionStateMachine.Companion.hasExcludedSSIDsAndActiveMonitoring
import de.zalterel.ms.agent.service.LocationPermissionStateMachine.Companion.isSsidNeededWithoutPermissionGranted
import de.zalterel.ms.agent.service.LocationPermissionStateMachine.Companion.needsLocationService
import de.zalterel.ms.agent.service.VpnNotificationDataService
import de.zalterel.ms.agent.utils.Throttler
import java.util.Locale
import javax.inject.Inject

/**
 * Injected with the application context, so receiver registration and notification building use
 * that context; the Service itself is passed only into the methods that start, restart or stop the
 * foreground state.
 */
class ForegroundServiceNotificationService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val connectionStateService: ConnectionStateService,
    private val vpnManagementService: VpnManagementService,
    private val vpnSuspensionStorage: VpnSuspensionPersistenceService,
    private val profileService: ProfileService,
    private val appConfigService: AppConfigService,
    private val startStopLogic: StartStopLogic,
    private val translationService: TranslationService,
    private val environmentalStateService: EnvironmentalStateService,
    private val unknownSsidNotification: UnknownSsidNotification,
    private val activeProfileManager: ActiveProfileManager,
) {

    companion object {
        /**
         * Key under which the handlers are registered with the VPN management and connection state
         * services.
         */
        private const val IDENTIFIER = "ForegroundServiceNotificationService"
        private const val CHANNEL_ID = "301"
        /**
         * The same id is used for startForeground and for notify, so each update replaces the
         * foreground notification instead of adding a second one.
         */
        private const val ONGOING_NOTIFICATION_ID = 301
    }

    /**
     * Kept so receiverCleanup can unregister the exact instance that was registered; stays null
     * until setForegroundNotification runs.
     */
    private var notificationButtonClickReceiver: NotificationButtonClickReceiver? = null

    /**
     * True only while the VPN state is Connecting or Disconnecting; the view builders use it to
     * show the progress ring and hide the action button.
     */
    private var progressRingVisibility = false
    /**
     * Set by removeForegroundNotification and never reset in this class; handlers registered with
     * the VPN and connection services remain, so updateNotification checks this flag to stop
     * reposting.
     */
    private var stopped = false

    /**
     * Records that the unknown SSID notification was shown again after an app-op denial, limiting
     * that re-show to once until a plain denial clears the flag.
     */
    private var wasUnknownSsidNotificationShownAgain = false
    /**
     * Latest traffic snapshot; holds the default NotificationTransferData until the first data
     * callback arrives.
     */
    private var vpnNotificationData = NotificationTransferData()
    /**
     * Applied only to connection-state updates; VPN state changes and traffic data call
     * updateNotification directly.
     */
    private val throttler = Throttler(1000)

    /**
     * Call once per service start: the foreground notification is posted first, reflecting state
     * at call time, and only then are the update handlers and the button receiver attached.
     * vpnType defaults to OpenVPN.
     */
    fun setForegroundNotification(service: Service, vpnType: VpnType = VpnType.OPENVPN) {
        setupNotificationAndServiceType(service, vpnType)
        vpnManagementService.addStateHandler(IDENTIFIER) { vpnState ->
            progressRingVisibility =
                vpnState == VpnState.Connecting || vpnState == VpnState.Disconnecting
            updateNotification()
            // The widget is refreshed only on settled states, not on the Connecting or
            // Disconnecting transitions.
            if (vpnState == VpnState.Connected || vpnState == VpnState.Disconnected) VpnClientAppWidget.updateWidgetByBroadcast(
                service
            )
        }
        connectionStateService.addUpdateHandler(IDENTIFIER) {
            throttler.throttle { updateNotification() }
        }
        // The snapshot is stored before updateNotification so the rebuilt views show the new byte
        // counts and run time.
        VpnNotificationDataService.handleData { data ->
            vpnNotificationData = data
            log(
                "${ByteTransferFormatter.formatNotificationBytes(data.rxBytes, LoadDirection.DOWN)} - " +
                        ByteTransferFormatter.formatNotificationBytes(data.txBytes, LoadDirection.UP)
            )
            updateNotification()
        }
        // Registered last; its broadcasts come from the button PendingIntent built in
        // createNotification, whose action must match the filter used here.
        registerNotificationButtonClickReceiver()
    }

    /**
     * Returns the foreground service type bitmask, or null to start without a type. Example:
     * OpenVPN on SDK 34 with location needed gives SYSTEM_EXEMPTED or LOCATION; OpenVPN on SDK 30
     * without location gives null. WireGuard ignores needsLocation.
     */
    private fun getServiceType(needsLocation: Boolean, vpnType: VpnType): Int? {
        return when (vpnType) {
            VpnType.OPENVPN -> {
                when {
                    // The combined branch must come before the plain SDK 34 branch, otherwise the
                    // location flag would never be included.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && needsLocation -> {
                        log("FGS Type: sdk34+ systemExempted & location")
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        log("FGS Type: sdk34+ systemExempted")
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
                    }

                    // On SDK 29 to 33 only the location type is set explicitly; without a location
                    // need these versions fall through to null.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && needsLocation -> {
                        log("FGS Type: sdk33-29 location")
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    }

                    else -> {
                        log("FGS Type: none explicitly set")
                        null
                    }
                }
            }

            // WireGuard never requests the location type, whatever needsLocation says.
            VpnType.WIREGUARD -> {
                return when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        log("FGS Type WG: sdk34+ systemExempted")
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED // sdk34 provides type systemExempted
                    }

                    else -> {
                        log("FGS Type WG: none explicitly set")
                        null
                    }
                }
            }
        }
    }

    @Suppress("INLINE_FROM_HIGHER_PLATFORM")
    private fun setupNotificationAndServiceType(service: Service, vpnType: VpnType) {
        // On Android O and later the channel must exist before the notification using CHANNEL_ID
        // is posted.
        createNotificationChannel()
        val notification = createNotification()
        val needsLocation = profileService.needsLocationService(context)
        val serviceType = getServiceType(needsLocation, vpnType)
        // The typed startForeground overload exists only from Q, so a typed start needs both a
        // non-null type and SDK 29 or later; every other case uses the untyped call.
        if (serviceType != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(ONGOING_NOTIFICATION_ID, notification, serviceType)
        } else {
            service.startForeground(ONGOING_NOTIFICATION_ID, notification)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Logs the type the system actually applied, which is what serviceTypeChangeIsNeeded
            // later compares against.
            log("fgs type: ${service.foregroundServiceType}")
        }
    }

    // when the location requirement changes at runtime, the foreground service needs to
    // be recreated with a different type
    fun restartForegroundNotificationIfNeeded(service: Service, vpnType: VpnType = VpnType.OPENVPN) {
        // Reruns the full setup, so channel and notification are rebuilt and startForeground is
        // called again with the same id and the newly chosen type.
        if (serviceTypeChangeIsNeeded(service)) {
            log("FGS restarted due to needed type change either with or without location")
            setupNotificationAndServiceType(service, vpnType)
        }
    }

    private fun serviceTypeChangeIsNeeded(service: Service): Boolean {
        // Below Q there are no service types to compare, so no restart is ever triggered.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        else {
            val needsLocationService = profileService.needsLocationService(context)
            !isSufficientForCurrentFgsType(needsLocationService, service.foregroundServiceType)
        }
    }

    // checks whether the running FGS type includes location exactly when location is needed
    private fun isSufficientForCurrentFgsType(
        needsLocationService: Boolean, foregroundServiceType: Int
    ): Boolean {
        // Compares for exact equality, so any other bit combination counts as lacking location.
        // Example on SDK 34: location needed and type SYSTEM_EXEMPTED only gives false, which
        // triggers a restart; location not needed and type SYSTEM_EXEMPTED gives true. On SDK 29
        // to 33 a type of 0 with no location need gives true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // sdk 34+ type is systemExempted, optionally combined with location
            needsLocationService == (foregroundServiceType == (ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION))
        } else {
            // sdk 29 type can be either location or none
            needsLocationService == (foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }
    }

    /**
     * The data handler is cleared first so no more traffic callbacks arrive; cancelAll removes
     * every notification the app has posted, not only the ongoing one, before the service stops
     * itself.
     */
    fun removeForegroundNotification(service: Service) {
        VpnNotificationDataService.handler = null
        receiverCleanup()
        stopped = true
        notificationManager.cancelAll()
        service.stopSelf()
    }

    private fun receiverCleanup() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example on a second removal; it is caught and logged so removal
            // carries on.
            context.unregisterReceiver(notificationButtonClickReceiver)
        } catch (e: IllegalArgumentException) {
            log("ForegroundService - IllegalArgumentException: unregisterReceiver()")
        }
    }

    private fun registerNotificationButtonClickReceiver() {
        // A new receiver is created on every call; RECEIVER_NOT_EXPORTED means only broadcasts
        // from this app reach it.
        notificationButtonClickReceiver = NotificationButtonClickReceiver(
            vpnSuspensionStorage, profileService, startStopLogic, appConfigService
        )
        val filter = IntentFilter()
        filter.addAction("de.zalterel.ms.agent.foregroundservice.NOTIFICATION_BUTTON")
        ContextCompat.registerReceiver(
            context, notificationButtonClickReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Below O no channel exists or is needed; calling this again with the same id does not create
     * a second channel.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, // The id of the channel.
                context.getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            // IMPORTANCE_LOW keeps the channel silent, and badges are turned off for the ongoing
            // notification.
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Builds a fresh notification on every call, with both layouts filled from current state by
     * updateViewData; setOnlyAlertOnce keeps repeated posts under the same id from alerting again.
     */
    private fun createNotification(): Notification {
        val smallNotificationView = createSmallView()
        val bigNotificationView = createBigView()
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The two request codes keep the activity and broadcast PendingIntents distinct.
        // Immutable flags are required on newer Android targets.
        val pendingIntent = PendingIntent.getActivity(
            context, RequestCode.NOTIFICATION_CLICK, notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )
        // setPackage makes the broadcast explicit to this app, so it can reach the not-exported
        // receiver registered with this action.
        val buttonClickIntent = Intent("de.zalterel.ms.agent.foregroundservice.NOTIFICATION_BUTTON")
        buttonClickIntent.setPackage(context.packageName)
        val buttonPendingIntent = PendingIntent.getBroadcast(
            context, RequestCode.NOTIFICATION_BUTTON_CLICK, buttonClickIntent, PendingIntent.FLAG_IMMUTABLE
        )
        // Both layouts share the same broadcast intent; the receiver decides what the tap does,
        // while the icon here only reflects state.
        smallNotificationView.setOnClickPendingIntent(R.id.notificationButton, buttonPendingIntent)
        bigNotificationView.setOnClickPendingIntent(R.id.notificationButton, buttonPendingIntent)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID).setOnlyAlertOnce(true)
            .setCustomContentView(smallNotificationView).setCustomBigContentView(bigNotificationView)
            .setSmallIcon(R.drawable.ic_stat_zalterel_notification)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle()).build()
        return notification
    }

    private fun createSmallView(): RemoteViews {
        val smallNotificationView =
            RemoteViews(context.packageName, R.layout.notification_monitoring)
        addProgressBarForNonSamsungDevices(smallNotificationView)
        updateViewData(smallNotificationView)
        return smallNotificationView
    }

    private fun createBigView(): RemoteViews {
        val bigNotificationView =
            RemoteViews(context.packageName, R.layout.notification_monitoring_big)
        addProgressBarForNonSamsungDevices(bigNotificationView)
        updateViewData(bigNotificationView)
        return bigNotificationView
    }

    /**
     * Non-Samsung devices get the progress bar layout inserted into the button layout; Samsung
     * devices get no such child view.
     */
    private fun addProgressBarForNonSamsungDevices(view: RemoteViews) {
        if (!isSamsung()) {
            val progressBar =
                RemoteViews(context.packageName, R.layout.notification_monitoring_progressbar)
            view.addView(R.id.notificationButtonLayout, progressBar)
        }
    }

    private fun isSamsung(): Boolean {
        val manufacturer = Build.MANUFACTURER
        // Locale.ROOT keeps the comparison independent of the device language.
        return manufacturer.lowercase(Locale.ROOT) == "samsung"
    }

    private fun updateViewData(view: RemoteViews) {
        // Read once so the button and progress ring visibility below use the same value.
        val progressRingVisible = progressRingVisibility

        if (connectionStateService.isInternetConnected()) {
            view.setImageViewResource(R.id.net_status, R.drawable.ic_globe_green)
        } else {
            view.setImageViewResource(R.id.net_status, R.drawable.ic_globe_red)
        }

        // Connected shows a pause icon when the profile is suspendable and a stop icon otherwise;
        // with no active profile the button image keeps whatever the layout defines. Disconnected
        // always shows play.
        if (vpnManagementService.isConnected()) {

            view.setImageViewResource(R.id.vpn_status, R.drawable.ic_baseline_vpn_key_green)
            val activeProfile = profileService.getActiveProfile()
            if (activeProfile != null) {
                // isMonitoringRequested is nullable; null counts as false here. Suspension also
                // requires the always-on VPN to be inactive.
                val isProfileSuspendable = StartStopLogic.isProfileSuspendable(
                    StartStopLogic.isVpnSuspendAllowed(
                        activeProfile, appConfigService.allowVPNSuspend
                    ) && !vpnManagementService.isAlwaysOnActive,
                    activeProfile.isMonitoringRequested == true
                )
                if (isProfileSuspendable) view.setImageViewResource(
                    R.id.notificationButton, R.drawable.ic_pause
                )
                else view.setImageViewResource(R.id.notificationButton, R.drawable.ic_stop_white)
            }
        } else {
            view.setImageViewResource(R.id.vpn_status, R.drawable.ic_baseline_vpn_key_red)
            view.setImageViewResource(R.id.notificationButton, R.drawable.ic_play_arrow_white)
        }

        val profile = profileService.getActiveProfile()
        if (profile != null) {
            // The button is visible only when suspension is allowed and always-on is off, and even
            // then it is hidden while the progress ring shows. The title falls back to the app
            // name when the profile has none.
            if (StartStopLogic.isVpnSuspendAllowed(
                    profile, appConfigService.allowVPNSuspend
                ) && !vpnManagementService.isAlwaysOnActive
            ) view.setViewVisibility(
                R.id.notificationButton, if (progressRingVisible) View.INVISIBLE else View.VISIBLE
            )
            else view.setViewVisibility(R.id.notificationButton, View.INVISIBLE)
            view.setTextViewText(R.id.vpn_title, profile.title ?: context.getString(R.string.app_name))
        }
        view.setViewVisibility(
            R.id.rotatingPauseProgressBar, if (progressRingVisible) View.VISIBLE else View.INVISIBLE
        )

        // Run time is set here but may be overwritten by a status message in setDataTextFields.
        view.setTextViewText(
            R.id.vpn_running_time, TimeFormatterHelper.secondsToTime(vpnNotificationData.runTime.toInt())
        )

        // No internet counts only when both the internet check and the VPN report not connected.
        setDataTextFields(
            !connectionStateService.isInternetConnected() && !vpnManagementService.isConnected(),
            vpnSuspensionStorage.suspended,
            environmentalStateService.isConnectedToExcludedSsid,
            environmentalStateService.isPowerSaving(),
            view
        )
    }

    private fun updateNotification() {
        // Rebuilds and reposts the whole notification on every call; after removal it returns at
        // once.
        if (stopped) return

        val currentProfile = profileService.getActiveProfile()

        // only care about unknown ssids with openvpn profiles
        if (activeProfileManager.activeProfileType == VpnType.OPENVPN && currentProfile.hasExcludedSSIDsAndActiveMonitoring()
        ) updateUnknownSsidNotification()

        val notification = createNotification()

        // Updates are posted only with POST_NOTIFICATIONS granted; otherwise the update is skipped
        // and the notification last posted stays as it was.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) notificationManager.notify(ONGOING_NOTIFICATION_ID, notification)
    }

    /**
     * Status messages take precedence in this order: suspended, excluded SSID, power saver, no
     * internet; only when none applies are byte counts shown. Example: suspended with no internet
     * shows the paused-until text and clears both counters.
     */
    private fun setDataTextFields(
        isNoInternet: Boolean,
        isVpnSuspended: Boolean,
        isSsidExcluded: Boolean,
        isPowerSaver: Boolean,
        notification: RemoteViews
    ) {
        if (isVpnSuspended) {
            notification.setTextViewText(R.id.notification_up, "")
            notification.setTextViewText(R.id.notification_down, "")
            // Shown as the translated label, a space, then the stored suspension reason.
            notification.setTextViewText(
                R.id.vpn_running_time,
                translationService.getTranslation(StringResource.ForegroundServiceNotificationPausedUntil) + " " + vpnSuspensionStorage.reason
            )
        } else if (isSsidExcluded) {
            notification.setTextViewText(R.id.notification_up, "")
            notification.setTextViewText(R.id.notification_down, "")
            notification.setTextViewText(
                R.id.vpn_running_time,
                translationService.getTranslation(StringResource.ForegroundServiceNotificationConnectedToExcludedWlan)
            )
        } else if (isPowerSaver) {
            notification.setTextViewText(R.id.notification_up, "")
            notification.setTextViewText(R.id.notification_down, "")
            notification.setTextViewText(
                R.id.vpn_running_time,
                translationService.getTranslation(StringResource.ForegroundServiceNotificationPowersaverModeActivated)
            )
        } else if (isNoInternet) {
            notification.setTextViewText(R.id.notification_up, "")
            notification.setTextViewText(R.id.notification_down, "")
            notification.setTextViewText(
                R.id.vpn_running_time,
                translationService.getTranslation(StringResource.ForegroundServiceNotificationNoInternetConnection)
            )
        } else {
            // The normal case shows tx bytes as upload and rx bytes as download.
            notification.setTextViewText(
                R.id.notification_up,
                ByteTransferFormatter.formatNotificationBytes(vpnNotificationData.txBytes, LoadDirection.UP)
            )
            notification.setTextViewText(
                R.id.notification_down,
                ByteTransferFormatter.formatNotificationBytes(vpnNotificationData.rxBytes, LoadDirection.DOWN)
            )
        }
    }

    /**
     * First brings the notification's visibility in line with whether an SSID is needed without
     * permission, acting only when the two differ; then handles app-op denials separately.
     * Example: app-op denied with the flag false shows it and sets the flag; a later call still
     * app-op denied does nothing; a plain denial clears the flag; a grant leaves it unchanged.
     */
    private fun updateUnknownSsidNotification() {
        // Snapshot taken before the flag can change below, so the when block decides on the value
        // at entry.
        val hasPermissionDenialBeenShownAgain = wasUnknownSsidNotificationShownAgain
        val hadPermissionDenialNotification = unknownSsidNotification.isVisible()
        val needsPermissionDenialNotification = profileService.isSsidNeededWithoutPermissionGranted(context)
        if (hadPermissionDenialNotification != needsPermissionDenialNotification) {
            if (hadPermissionDenialNotification) {
                unknownSsidNotification.removeNotification()
                log("fgs: remove noti")
            } else {
                unknownSsidNotification.showNotification()
                log("fgs: show noti")
            }
        }

        when (PermissionChecker.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )) {
            PermissionChecker.PERMISSION_DENIED_APP_OP -> {
                // app-op denial: show the unknown ssid notification once more and remember it
                if (!hasPermissionDenialBeenShownAgain) {
                    unknownSsidNotification.showNotification()
                    log("fgs: show noti")
                    wasUnknownSsidNotificationShownAgain = true
                }
            }

            PermissionChecker.PERMISSION_DENIED -> {
                // plain denial: reset the flag so that the notification can
                // again be shown after an app-op denial
                if (hasPermissionDenialBeenShownAgain) wasUnknownSsidNotificationShownAgain = false
            }

            else -> {} // = PermissionChecker.PERMISSION_GRANTED
        }
    }
}
