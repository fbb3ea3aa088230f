/*
 * Connects or disconnects the VPN on its own, based on internet, pause, excluded-SSID and
 * power-saver state gathered from three services. enableMonitoring registers a handler under one
 * identifier with each of the VPN management, environmental and connection-state services. It then
 * asks each of them to fire once, so the shared connectionState is filled at start. Every handler
 * writes its fields into connectionState and calls triggerUpdate. triggerUpdate either connects or
 * schedules a delayed disconnect that rechecks the conditions first. disableMonitoring removes the
 * handlers by the same identifier.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.DisconnectReason
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.notifications.ConnectionState
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.utils.DefaultDelayer
import javax.inject.Inject

class MonitoringService @Inject constructor(
    private val connectionStateService: ConnectionStateService,
    private val vpnManagementService: VpnManagementService,
    private val logging: LoggingService,
    private val vpnSuspensionStorage: VpnSuspensionPersistenceService,
    private val environmentalStateService: EnvironmentalStateService,
    private val profileService: ProfileService
) {
    /**
     * Shared state written by all three handlers; each writes only some fields, so values set by
     * an earlier event stay until another handler overwrites them.
     */
    var connectionState = ConnectionState()
    /**
     * Disconnect decisions go through this delayer, and the delayed block rechecks the conditions
     * when it runs instead of trusting the state at scheduling time.
     */
    private val delayer = DefaultDelayer(2000)

    companion object {
        // Same key for every add and remove call, so disableMonitoring finds exactly the handlers
        // enableMonitoring registered.
        private const val IDENTIFIER = "MonitoringService"
    }

    fun enableMonitoring() {
        vpnManagementService.addUpdateHandler(IDENTIFIER) {
            connectionState.isInternetConnected = connectionStateService.isInternetConnected()
            connectionState.isVPNConnected = connectionStateService.isVpnConnected()
            connectionState.isVPNPaused = vpnSuspensionStorage.suspended
            triggerUpdate()
        }
        vpnManagementService.triggerUpdate()

        environmentalStateService.addUpdateHandler(IDENTIFIER) { _, reason ->
            connectionState.isSSIDExcluded = reason == DisconnectReason.SSID
            connectionState.isPowerSaver = reason == DisconnectReason.POWER
            triggerUpdate()
        }
        environmentalStateService.triggerUpdate()

        connectionStateService.addUpdateHandler(IDENTIFIER) {
            connectionState.isInternetConnected = connectionStateService.isInternetConnected()
            connectionState.isVPNConnected = connectionStateService.isVpnConnected()
            // Reads the exclusion directly from the environmental service, so this handler can
            // overwrite the flag set by the environmental handler.
            connectionState.isSSIDExcluded =
                environmentalStateService.isConnectedToExcludedSsid
            triggerUpdate()
        }
        connectionStateService.triggerUpdate()
    }

    private fun triggerUpdate() {
        val activeProfile: VpnProfileConfig? = profileService.getActiveProfile()
        // Null-safe check: no active profile gives null != false, which is true, so monitoring
        // proceeds; only an explicit false skips it. The block is also skipped whenever always-on
        // VPN is active.
        if (activeProfile?.isMonitoringRequested != false && !vpnManagementService.isAlwaysOnActive) {
            when {
                // If connecting is allowed, connect unless already connected
                ForegroundServiceStateMachine.shallBeConnected(
                    connectionState.isInternetConnected,
                    connectionState.isVPNPaused,
                    connectionState.isSSIDExcluded,
                    connectionState.isPowerSaver
                ) -> {
                    // Connects only if not already connected, so repeated updates do not start
                    // duplicate connections.
                    if (!connectionState.isVPNConnected)
                        vpnManagementService.connect()
                }

                // Otherwise, we want to disconnect
                connectionState.isVPNConnected -> {
                    delayer.delay {
                        // Internet state is re-read live here instead of from the cached flag, and
                        // isVPNConnected is checked again, so a recovery during the delay cancels
                        // the disconnect.
                        if (!ForegroundServiceStateMachine.shallBeConnected(
                                connectionStateService.isInternetConnected(),
                                connectionState.isVPNPaused,
                                connectionState.isSSIDExcluded,
                                connectionState.isPowerSaver
                            )
                            && connectionState.isVPNConnected
                        ) {
                            vpnManagementService.disconnect()
                            logging.addLog(
                                ClientLogType.INFORMATION,
                                "Foregroundservice: Shall be disconnected"
                            )
                            // After disconnecting, an empty DashboardTransferData is published for
                            // listeners of VpnDataService.
                            VpnDataService.publish(
                                DashboardTransferData()
                            )
                        }
                    }
                }
            }
        }
    }

    fun disableMonitoring() {
        vpnManagementService.removeUpdateHandler(IDENTIFIER)
        vpnManagementService.removeStateHandler(IDENTIFIER)
        connectionStateService.removeUpdateHandler(IDENTIFIER)
        environmentalStateService.removeUpdateHandler(IDENTIFIER)
    }
}
