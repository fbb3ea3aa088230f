/*
 * Runs the Android VPN service that turns start and stop intents and shared state into OpenVPN
 * connect or disconnect attempts. Each onStartCommand sets the desired-running flag on fsm, then
 * calls updateConnection. updateConnection refreshes fsm's inputs from the injected services,
 * switches monitoring on or off, and asks fsm whether to connect or disconnect. A connect checks
 * the profile, the legal acceptance and the license, then runs an OpenVpnConnection on a
 * single-thread executor; a disconnect logs out and replaces that executor. engageStopService sets
 * shutdownInitiated, and nothing in this class clears it, so afterwards the service only tears
 * down.
 */
package de.zalterel.ms.openvpn

import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService

import dagger.hilt.android.AndroidEntryPoint

import de.zalterel.ms.agent.appwidget.VpnClientAppWidget
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.parser.OpenVpnProfileParser
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.common.service.LicenseControlService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.common.utils.TwoFactorAppender
import de.zalterel.ms.agent.profiles.VpnType
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver
import de.zalterel.ms.agent.service.ActiveProfileManager
import de.zalterel.ms.agent.service.AndroidConnectionStateService
import de.zalterel.ms.agent.service.MonitoringService
import de.zalterel.ms.agent.service.VpnDataService
import de.zalterel.ms.agent.utils.Throttler
import de.zalterel.ms.agent.vpn.ForegroundServiceNotificationService
import de.zalterel.ms.agent.vpn.VpnStateMachine
import de.zalterel.ms.vpnclient.db.VpnClientDatabase
import de.zalterel.ms.wireguard.StatisticsPublisher

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class OpenVpnService : Hilt_OpenVpnService() {

    /**
     * updateConnection writes its inputs here (running wish, suspension, internet, monitoring,
     * in-progress) and branches on its shouldI… methods, so every decision depends on these flags
     * being refreshed first.
     */
    var fsm = VpnStateMachine()

    /**
     * Built with 2000 milliseconds (2.seconds.inWholeMilliseconds); it wraps only the connect
     * branch of updateConnection, not disconnects.
     */
    private val connectThrottler = Throttler(2.seconds.inWholeMilliseconds)

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var loggingService: LoggingService

    @Inject
    lateinit var connectionStateService: ConnectionStateService

    @Inject
    lateinit var statisticsPublisher: StatisticsPublisher

    @Inject
    lateinit var monitoringService: MonitoringService

    @Inject
    lateinit var licenseControlService: LicenseControlService

    @Inject
    lateinit var licenseExpirationPersistenceService: LicenseExpirationPersistenceService

    @Inject
    lateinit var legalService: LegalService

    @Inject
    lateinit var activeProfileManager: ActiveProfileManager

    @Inject
    lateinit var vpnSuspensionStorage: VpnSuspensionPersistenceService

    @Inject
    lateinit var vpnManagementService: VpnManagementService

    @Inject
    lateinit var appConfigService: AppConfigService

    @Inject
    lateinit var loggingEnabledPersistenceService: LoggingEnabledPersistenceService

    @Inject
    lateinit var appRestrictionsReceiver: AppRestrictionsReceiver

    @Inject
    lateinit var foregroundserviceNotificationService: ForegroundServiceNotificationService

    @Inject
    lateinit var timeService: TimeService

    @Inject
    lateinit var vpnClientDatabase: VpnClientDatabase;

    companion object {
        private val TAG = "OpenVpnService"
    }

    /**
     * Created in onCreate through initExecutor and recreated on every disconnect; the `!!` uses
     * elsewhere rely on onCreate having run first.
     */
    private var executor: ExecutorService? = null
    /**
     * Holds the last connection handed to the executor; initExecutor calls Logout on it before
     * shutting the executor down, and it is never reset to null here.
     */
    private var openVpnConnection: OpenVpnConnection? = null
    /**
     * Ensures registerReceiver runs at most once per instance; removeUpdateHandler catches the
     * exception that unregistering an unregistered receiver raises.
     */
    private var isAppRestrictionsReceiverRegistered: Boolean = false

    /**
     * Set only by engageStopService; afterwards onStartCommand stops the service and
     * updateConnection returns at once.
     */
    private var shutdownInitiated = false


    /**
     * Doubles as initial setup and as teardown: when an executor exists, it logs out the current
     * connection, refuses new tasks, optionally waits up to 4 s, then interrupts whatever still
     * runs; in every case it ends with a fresh idle executor.
     */
    private fun initExecutor(waitForTerminate: Boolean = false) {
        if (executor != null) {
            openVpnConnection?.Logout()

            executor!!.shutdown()
            if (waitForTerminate) {
                try {
                    // An interrupted wait is ignored on purpose so that shutdownNow below still
                    // runs.
                    executor?.awaitTermination(4, TimeUnit.SECONDS)
                } catch (_: InterruptedException) {
                }
            }
            executor!!.shutdownNow()
        }
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onCreate() {
        super.onCreate()

        log("OpenVpnService: setForegroundNotification onCreate")
        foregroundserviceNotificationService.setForegroundNotification(this)
        log("&&&&&----- oncreate")


        initExecutor()

        // Registers the widget refresh callback under the key "OpenVpnService", the same key
        // removeUpdateHandler uses.
        addUpdateHandler()
        loggingService.syncAddLog(ClientLogType.INFORMATION, "VpnService.onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("---onStartCommand--- $this ---- $intent ")
        // After shutdown, any new command stops the service, and START_NOT_STICKY keeps the system
        // from recreating it for this command.
        if (shutdownInitiated) {
            stopSelf()
            return START_NOT_STICKY
        }
        log("OpenVpnService: onStartCommand: action: ${intent?.action}")
        // SERVICE_INTERFACE is the action the system uses when it starts a VpnService for
        // always-on VPN. START also refreshes the notification, STOP only clears the wish,
        // "onlyvpnservice.START" refreshes the notification without touching the wish, and null or
        // unknown intents change nothing before updateConnection.
        when (intent?.action) {
            // Start by always-on
            VpnService.SERVICE_INTERFACE -> {
                vpnManagementService.isAlwaysOnActive = true;
                loggingService.addLog(
                    ClientLogType.INFORMATION,
                    "VpnService started by always on."
                )
                fsm.shallVpnBeRunning = true
            }
            // Programmatic start
            "de.zalterel.ms.agent.vpnservice.START" -> {
                foregroundserviceNotificationService.restartForegroundNotificationIfNeeded(this)
                fsm.shallVpnBeRunning = true
            }
            // Programmatic stop
            "de.zalterel.ms.agent.vpnservice.STOP" -> {
                fsm.shallVpnBeRunning = false
            }
            "de.zalterel.ms.agent.onlyvpnservice.START" -> {
                foregroundserviceNotificationService.restartForegroundNotificationIfNeeded(this)
            }
            else -> {
            }
        }
        // We don't need to distinguish intents but only need to handle state
        updateConnection()
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the same action is applied again.
        return START_REDELIVER_INTENT
    }

    /**
     * Steps run in order: suspension and monitoring are read before the stop check, then internet
     * and profile state, then monitoring changes, then at most one connect or disconnect attempt.
     */
    fun updateConnection() {
        if (shutdownInitiated) {
            return
        }
        fsm.hasActiveProfileConnectionMonitoringActive =
            this.profileService.isMonitoring()

        fsm.isSuspended = vpnSuspensionStorage.suspended
        // Any active WireGuard profile stops this service entirely, including the shutdown flag,
        // so this instance never connects again.
        if (fsm.shouldIDeactivateService() || (activeProfileManager.activeProfileType == VpnType.WIREGUARD))  {
            engageStopService()
            return
        }
        fsm.isInternetConnected = connectionStateService.isInternetConnected()
        var activeProfile = profileService.getActiveProfile()
        // With no active profile, isActiveProfileACustomVpn keeps whatever value it had before.
        activeProfile?.let {
            fsm.isActiveProfileACustomVpn = ProfileHelper.isCustom(it)
        }
        fsm.hasActiveProfileConnectionMonitoringActive =
            this.profileService.isMonitoring()
        log("&&& updateConnection isVpnRunning:${fsm.isVpnRunning} shallVpnBeRunning:${fsm.shallVpnBeRunning} isSuspended:${fsm.isSuspended} isConnectionInProgress:${fsm.isConnectionInProgress} hasActiveProfileConnectionMonitoringActive:${fsm.hasActiveProfileConnectionMonitoringActive}")
        if (fsm.shouldIActivateMonitoring()) {
            monitoringService.enableMonitoring()
            fsm.isConnectionMonitoringActivated = true
        } else if (fsm.shouldIDeactivateMonitoring()) {
            monitoringService.disableMonitoring()
            fsm.isConnectionMonitoringActivated = false
        }
        if (fsm.shouldIRunVpnConnectAttempt()) {
            // isConnectionInProgress is set only when the throttled block actually runs.
            connectThrottler.throttle {
                fsm.isConnectionInProgress = true
                connect()
            }
        } else if (fsm.shouldIRunVpnDisconnectAttempt()) {
            // Runs immediately without waiting: initExecutor logs out, shuts the executor down and
            // replaces it.
            fsm.isConnectionInProgress = true
            disconnect()
        }
        // APPLICATION_RESTRICTIONS_CHANGED is the platform broadcast for managed app restriction
        // changes; registration happens on the first update that runs before any shutdown.
        if (!this.isAppRestrictionsReceiverRegistered && !shutdownInitiated) {
            this.isAppRestrictionsReceiverRegistered = true
            val filter = IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED")
            registerReceiver(appRestrictionsReceiver, filter)
        }
    }


    /**
     * Every early return resets isConnectionInProgress so that fsm can allow a later attempt. The
     * profile is read again right after triggerUpdate; if it is still null, the attempt ends with
     * an error log.
     */
    private fun connect() {
        if (profileService.getActiveProfile() == null) {
            loggingService.addLog(
                ClientLogType.INFORMATION,
                "Try to start connection, but need to load profiles first"
            )
            profileService.triggerUpdate()
        }

        // Later steps change this object (verb, two-factor preparation), so they work on the
        // result of deepCopy rather than on what getActiveProfile returned.
        val config = profileService.getActiveProfile()?.deepCopy()

        if (config == null) {
            loggingService.syncAddLog(
                ClientLogType.ERROR,
                "Try to start connection, but no active profile"
            )
            fsm.isConnectionInProgress = false
            return
        }

        if (!legalService.isBothCompliant) {
            loggingService.syncAddLog(
                ClientLogType.ERROR,
                "Try to start connection, but Privacy Policy or EULA is not accepted."
            )
            fsm.isConnectionInProgress = false
            return
        }

        startOpenVpnConnectionThread(config)
    }

    /**
     * For a terminated license it suspends the active profile, sets nextFetch to 0 and stops the
     * whole service rather than just this attempt.
     */
    private fun checkForAndHandleInvalidLicense(vpnProfileConfig: VpnProfileConfig) {
        if (licenseControlService.isTerminated(vpnProfileConfig)) {
            loggingService.syncAddLog(
                ClientLogType.INFORMATION,
                "Invalid License - Stop Connection"
            )
            profileService.suspendActiveProfile()
            licenseExpirationPersistenceService.nextFetch = 0
            engageStopService()
        }
    }


    private fun startOpenVpnConnectionThread(vpnProfileConfig: VpnProfileConfig) {


        // The refresh callback re-checks the license whenever it is invoked, and the check below
        // also runs at once on the current state. When a fetch is due, openVpnConfig and its
        // certificate must be non-null or the `!!` throws.
        if (licenseControlService.shallFetch(vpnProfileConfig)) {
            val certificate = vpnProfileConfig.openVpnConfig!!.certificate!!

            licenseControlService.refreshLicenseWithComplianceCheck(certificate) {
                checkForAndHandleInvalidLicense(vpnProfileConfig)
            }
        }
        checkForAndHandleInvalidLicense(vpnProfileConfig)

        // Reached after checkForAndHandleInvalidLicense has already begun shutting the service
        // down, so no connection is started.
        if (licenseControlService.isTerminated(vpnProfileConfig)) {
            return
        }

        try {
            // Only while logging is enabled is verb raised to at least "2": null becomes "2", "1"
            // becomes "2", "3" stays, and a non-numeric value such as "x" throws
            // NumberFormatException, which the catch also turns into "2".
            if (loggingEnabledPersistenceService.loggingEnabled) {
                if (vpnProfileConfig.openVpnConfig?.verb == null
                    || (vpnProfileConfig.openVpnConfig?.verb?.toInt()
                        ?: 0) < 2
                ) {
                    vpnProfileConfig.openVpnConfig?.verb = "2"
                }
            }
        } catch (e: NumberFormatException) {
            vpnProfileConfig.openVpnConfig?.verb = "2"
        }

        // Runs before the copy below, so both parsed configs are built from its result.
        TwoFactorAppender.prepareForTwoFactor(vpnProfileConfig)
        // Copy of the config without credentials and PKI material
        val cfCommunicationConfig =
            vpnProfileConfig.openVpnConfig?.copy()
        cfCommunicationConfig?.credentials = null
        cfCommunicationConfig?.certificateAuthority = null
        cfCommunicationConfig?.certificate = null
        cfCommunicationConfig?.key = null


        // Parsed leniently: a missing or non-numeric verb gives 0. The flag passed below is true
        // for "4" or higher and false for "3".
        val verbosity = vpnProfileConfig.openVpnConfig?.verb?.toIntOrNull() ?: 0
        // Uses two configs: the full profile with the key list given to the parser, and the
        // stripped copy with an empty list. The cast below throws unless connectionStateService is
        // an AndroidConnectionStateService.
        val openVpnConnection = OpenVpnConnection(
            this,
            OpenVpnProfileParser.toConfig(
                vpnProfileConfig.openVpnConfig?.retrieve()!!,
                listOf("ca", "key", "cert", "auth-user-pass")
            ),
            OpenVpnProfileParser.toConfig(cfCommunicationConfig!!.retrieve(), listOf()),
            vpnProfileConfig.fullyQualifiedDomainNameNetGateways,
            vpnProfileConfig.fullyQualifiedDomainNameVpnGateways,
            vpnProfileConfig.allowedApplications,
            vpnProfileConfig.disallowedApplications,
            appConfigService.excludeWlanFromVpn,
            verbosity >= 4,
            vpnManagementService,
            connectionStateService as AndroidConnectionStateService,
            timeService,
            statisticsPublisher,
            loggingEnabledPersistenceService,
            vpnClientDatabase
        )
        this.openVpnConnection = openVpnConnection
        // A single-thread executor runs tasks one after another, so this connection starts only
        // once any earlier task on the same executor has finished.
        executor!!.execute(openVpnConnection)

        // Publishes a newly constructed DashboardTransferData each time a connection is started.
        VpnDataService.publish(DashboardTransferData())

        // Only logs: tls-auth is not removed here, and the connection has already been submitted.
        if (vpnProfileConfig.openVpnConfig?.nonEditableParameters?.containsKey("tls-auth") == true) {
            loggingService.syncAddLog(
                ClientLogType.ERROR,
                "TLS-Auth not supported, option will be ignored\nEnsure it is deactivated on the server"
            )
        }
    }

    /**
     * Disconnecting means replacing the executor; waitForTerminate lets the old connection thread
     * finish for up to 4 s first.
     */
    private fun disconnect(waitForTerminate: Boolean = false) {
        initExecutor(waitForTerminate)
    }

    private fun addUpdateHandler() {
        // Each time vpnManagementService invokes this handler, it sends the widget's ACTION_UPDATE
        // broadcast.
        vpnManagementService.addUpdateHandler("OpenVpnService") {
            val intent = Intent(this, VpnClientAppWidget::class.java)
            intent.action = "de.zalterel.ms.agent.appwidget.ACTION_UPDATE"
            sendBroadcast(intent)
        }
    }

    /**
     * Also unregisters the restrictions receiver. isAppRestrictionsReceiverRegistered is not
     * reset, but shutdownInitiated already blocks registering it again.
     */
    private fun removeUpdateHandler() {
        vpnManagementService.removeUpdateHandler("OpenVpnService")
        try {
            unregisterReceiver(appRestrictionsReceiver)
            log("unregisterReceiver() success - $appRestrictionsReceiver")
        } catch (e: IllegalArgumentException) {
            log("IllegalArgumentException: unregisterReceiver() ${e.localizedMessage} - $appRestrictionsReceiver")
        }
    }

    /**
     * Logs and calls stopSelf but does not call engageStopService, so no teardown of the
     * connection happens on this path.
     */
    override fun onDestroy() {
        loggingService.syncAddLog(ClientLogType.INFORMATION, "VpnService.onDestroy")
        stopSelf()
        super.onDestroy()
    }

    override fun onLowMemory() {
        loggingService.syncAddLog(ClientLogType.INFORMATION, "VpnService.onLowMemory")
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        loggingService.syncAddLog(ClientLogType.INFORMATION, "VpnService.onTrimMemory")
        super.onTrimMemory(level)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        loggingService.syncAddLog(ClientLogType.INFORMATION, "VpnService.onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }

    /**
     * The system calls onRevoke when it takes the VPN away from this app. Teardown waits up to 4 s
     * for the connection thread, and the always-on flag is cleared because the service is no
     * longer active.
     */
    override fun onRevoke() {
        engageStopService(true)
        loggingService.syncAddLog(ClientLogType.INFORMATION, "VpnService.onRevoke")
        vpnManagementService.isAlwaysOnActive = false
        super.onRevoke()
    }

    /**
     * The flag is set first so that later updateConnection and onStartCommand calls stop early.
     * Then monitoring, the connection, the handler, the receiver and the notification are removed,
     * in that order.
     */
    private fun engageStopService(
        waitForTerminate: Boolean = false
    ) {
        shutdownInitiated = true
        monitoringService.disableMonitoring()
        disconnect(waitForTerminate)
        log("&&&--- VpnService.onRevoke")
        removeUpdateHandler()
        foregroundserviceNotificationService.removeForegroundNotification(this)

    }
}
