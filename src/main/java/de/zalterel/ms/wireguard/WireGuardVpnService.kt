/*
 * Runs the active WireGuard profile as an Android VpnService. Each start command sets the
 * VpnStateMachine's inputs and calls updateConnection, which asks the machine whether to stop the
 * service, switch monitoring, connect or disconnect. connect builds the tunnel interface with
 * VpnService.Builder, starts WireGuardEngine on it and hands its statistics to
 * StatisticsPublisher; disconnect undoes those steps. engageStopService ends the service, and the
 * shutdownInitiated flag it sets turns later start commands into a plain stopSelf.
 */
package de.zalterel.ms.wireguard

import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.ParcelFileDescriptor
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.appwidget.VpnClientAppWidget
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.profiles.VpnType
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver
import de.zalterel.ms.agent.service.ActiveProfileManager
import de.zalterel.ms.agent.service.MonitoringService
import de.zalterel.ms.agent.service.VpnDataService
import de.zalterel.ms.agent.utils.RoutingAlgorithm
import de.zalterel.ms.agent.vpn.ForegroundServiceNotificationService
import de.zalterel.ms.agent.vpn.VpnStateMachine
import de.zalterel.ms.wireguard.backend.WireGuardEngine
import de.zalterel.ms.wireguard.config.WireGuardConfig
import javax.inject.Inject

/**
 * Runs the active WireGuard profile, as OpenVpnService runs OpenVPN profiles.
 */
@AndroidEntryPoint
class WireGuardVpnService : Hilt_WireGuardVpnService() {

    /**
     * WireGuard needs no handshake before its interface is up, so a connect attempt does not wait
     * for internet access.
     */
    private val fsm = VpnStateMachine(isInternetConnected = true)

    /**
     * These fields are set when super.onCreate runs, so nothing may read them earlier.
     */
    @Inject
    lateinit var notification: ForegroundServiceNotificationService

    @Inject
    lateinit var publisher: StatisticsPublisher

    @Inject
    lateinit var profiles: ProfileService

    @Inject
    lateinit var log: LoggingService

    @Inject
    lateinit var vpnManagementService: VpnManagementService

    @Inject
    lateinit var monitoringService: MonitoringService

    @Inject
    lateinit var appRestrictionsReceiver: AppRestrictionsReceiver

    @Inject
    lateinit var vpnSuspensionStorage: VpnSuspensionPersistenceService

    @Inject
    lateinit var activeProfileManager: ActiveProfileManager

    @Inject
    lateinit var legalService: LegalService

    /**
     * Set only after turnOn succeeds and cleared by disconnect, so it marks a running tunnel.
     */
    private var engine: WireGuardEngine? = null
    private var isAppRestrictionsReceiverRegistered = false
    /**
     * Never reset, so a stopping instance refuses all further connects.
     */
    private var shutdownInitiated = false

    override fun onCreate() {
        super.onCreate()
        notification.setForegroundNotification(this, VpnType.WIREGUARD)
        // Keyed by TAG so engageStopService can remove it; the handler asks the app widget to
        // refresh.
        vpnManagementService.addUpdateHandler(TAG) {
            sendBroadcast(Intent(this, VpnClientAppWidget::class.java).setAction("de.zalterel.ms.agent.appwidget.ACTION_UPDATE"))
        }
        log.syncAddLog(ClientLogType.INFORMATION, "WireGuardVpnService.onCreate")
    }

    /**
     * START_REDELIVER_INTENT makes the system restart the service with the last intent after its
     * process is killed, so the last action is applied again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (shutdownInitiated) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A null or unknown action changes no state-machine input, but updateConnection still
        // runs.
        when (intent?.action) {
            // The system starts an always-on VPN with this action.
            VpnService.SERVICE_INTERFACE -> {
                vpnManagementService.isAlwaysOnActive = true
                log.addLog(ClientLogType.INFORMATION, "WireGuardVpnService started by always on.")
                fsm.shallVpnBeRunning = true
            }
            "de.zalterel.ms.agent.vpnservice.START" -> {
                notification.restartForegroundNotificationIfNeeded(this, VpnType.WIREGUARD)
                fsm.shallVpnBeRunning = true
            }
            "de.zalterel.ms.agent.vpnservice.STOP" -> fsm.shallVpnBeRunning = false
            "de.zalterel.ms.agent.onlyvpnservice.START" ->
                notification.restartForegroundNotificationIfNeeded(this, VpnType.WIREGUARD)
        }
        updateConnection()
        return START_REDELIVER_INTENT
    }

    /**
     * Stopping is checked before monitoring and connecting, so a service about to end starts
     * nothing.
     */
    private fun updateConnection() {
        if (shutdownInitiated) return
        // Suspension and monitoring are read from storage on each update rather than cached.
        fsm.isSuspended = vpnSuspensionStorage.suspended
        fsm.hasActiveProfileConnectionMonitoringActive = profiles.isMonitoring()
        // An OpenVPN profile is run by OpenVpnService, so this service ends.
        if (fsm.shouldIDeactivateService() || activeProfileManager.activeProfileType == VpnType.OPENVPN) {
            engageStopService()
            return
        }
        // Without an active profile the previous custom flag stays in the machine.
        profiles.getActiveProfile()?.let { fsm.isActiveProfileACustomVpn = ProfileHelper.isCustom(it) }
        if (fsm.shouldIActivateMonitoring()) {
            monitoringService.enableMonitoring()
            fsm.isConnectionMonitoringActivated = true
        } else if (fsm.shouldIDeactivateMonitoring()) {
            monitoringService.disableMonitoring()
            fsm.isConnectionMonitoringActivated = false
        }
        if (fsm.shouldIRunVpnConnectAttempt()) {
            connect()
        } else if (fsm.shouldIRunVpnDisconnectAttempt()) {
            disconnect()
        }
        // The flag makes registration happen once, on the first update that gets past the stop
        // check.
        if (!isAppRestrictionsReceiverRegistered) {
            isAppRestrictionsReceiverRegistered = true
            registerReceiver(appRestrictionsReceiver, IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"))
        }
    }

    /**
     * A missing config or unaccepted legal terms return before any state changes; a failed
     * establish rolls the state back to Disconnected.
     */
    private fun connect() {
        val config = profiles.getActiveProfile()?.wireGuardConfig
        if (config == null) {
            log.syncAddLog(ClientLogType.ERROR, "Try to start WireGuard connection, but no active WireGuard profile")
            return
        }
        if (!legalService.isBothCompliant) {
            log.syncAddLog(ClientLogType.ERROR, "Try to start connection, but Privacy Policy or EULA is not accepted.")
            return
        }
        fsm.isConnectionInProgress = true
        vpnManagementService.updateState(VpnState.Connecting)
        // Builder.establish returns null when the app is not prepared as a VPN, and Builder calls
        // throw on invalid addresses or routes; both lead to the rollback below.
        val tun = try {
            establish(config)
        } catch (e: Exception) {
            log.addLog(ClientLogType.EXCEPTION, "WireGuard tunnel setup failed: ${e.message}")
            null
        }
        if (tun == null) {
            fsm.isConnectionInProgress = false
            vpnManagementService.updateState(VpnState.Disconnected)
            return
        }
        log.syncOpenConnection()
        log.addLog(ClientLogType.INFORMATION, config.toLogString())
        // The statistic lambda captures this local engine, not the field.
        val engine = WireGuardEngine.turnOn(tun, config)
        this.engine = engine
        publisher.subscribe { engine.statistic }
        // Empty figures show until the first sample arrives, one period later.
        VpnDataService.publish(DashboardTransferData())
        fsm.isVpnRunning = true
        fsm.isConnectionInProgress = false
        vpnManagementService.updateState(VpnState.Connected)
    }

    /**
     * Routes are the peers' allowed networks minus their excluded ones. Applications that are not
     * installed are skipped.
     */
    private fun establish(config: WireGuardConfig): ParcelFileDescriptor? = with(config.interfaze) {
        // The session is named after the profile title, or TAG without one; without an MTU in the
        // profile 1280 is used.
        val builder = Builder().setSession(profiles.getActiveProfile()?.title ?: TAG).setMtu(mtu ?: DEFAULT_MTU)
        addresses.forEach { builder.addAddress(it.address, it.mask) }
        dnsServers.forEach { builder.addDnsServer(it.address) }
        // All peers' allowed and excluded networks are pooled into sets first, so a network named
        // by two peers counts once.
        RoutingAlgorithm.getVpnRoutes(
            config.peers.flatMap { it.allowedIps }.toSet(),
            config.peers.flatMap { it.excludedIps }.toSet(),
        ).forEach { builder.addRoute(it.address, it.mask) }
        // runCatching skips each package the Builder rejects, such as one that is not installed.
        excludedApplications?.forEach { runCatching { builder.addDisallowedApplication(it) } }
        includedApplications?.forEach { runCatching { builder.addAllowedApplication(it) } }
        builder.establish()
    }

    /**
     * Without an engine it returns before touching any state, so repeated calls do nothing.
     */
    private fun disconnect() {
        val engine = engine ?: return
        vpnManagementService.updateState(VpnState.Disconnecting)
        // Cancelled before turnOff, so no later tick is scheduled against a stopped engine.
        publisher.cancel()
        engine.turnOff()
        this.engine = null
        log.syncCloseConnection()
        fsm.isVpnRunning = false
        fsm.isConnectionInProgress = false
        vpnManagementService.updateState(VpnState.Disconnected)
    }

    override fun onDestroy() {
        log.syncAddLog(ClientLogType.INFORMATION, "WireGuardVpnService.onDestroy")
        disconnect()
        super.onDestroy()
    }

    /**
     * The system calls this when the VPN permission is taken away, for example by another VPN app.
     */
    override fun onRevoke() {
        engageStopService()
        log.syncAddLog(ClientLogType.INFORMATION, "WireGuardVpnService.onRevoke")
        vpnManagementService.isAlwaysOnActive = false
        super.onRevoke()
    }

    private fun engageStopService() {
        // Set first, so updates arriving during shutdown return at once.
        shutdownInitiated = true
        monitoringService.disableMonitoring()
        disconnect()
        vpnManagementService.removeUpdateHandler(TAG)
        // Only a registered receiver is unregistered; Android throws for one that is not.
        if (isAppRestrictionsReceiverRegistered) unregisterReceiver(appRestrictionsReceiver)
        isAppRestrictionsReceiverRegistered = false
        notification.removeForegroundNotification(this)
        stopSelf()
    }

    companion object {
        private const val TAG = "WireGuardVpnService"
        private const val DEFAULT_MTU = 1280
    }
}
