/*
 * Decides after a restart whether the monitoring foreground service must be started and logs the
 * outcome with the caller's status text. The decision comes from a VpnStateMachine built from two
 * inputs: the profile service's monitoring flag and the persisted suspension flag. Separately, it
 * re-arms the suspension alarm whenever a suspension was persisted.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnSuspensionService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.vpn.VpnStateMachine

import javax.inject.Inject

class ForegroundServiceEvaluator @Inject constructor(
    private val profileService: ProfileService,
    private val vpnSuspensionStorage: VpnSuspensionPersistenceService,
    private val vpnSuspensionService: VpnSuspensionService,
    private val vpnManagementService: VpnManagementService,
    private val logging: LoggingService
) {

    fun evaluateMonitoringAfterRestart(status: String) {
        val vpnStateMachine = VpnStateMachine(
            hasActiveProfileConnectionMonitoringActive = profileService.isMonitoring(),
            isSuspended = vpnSuspensionStorage.suspended
        )
        if (vpnStateMachine.shouldIActivateService()) {
            vpnManagementService.startForegroundServiceOnly()
            logging.syncAddLog(
                clientLogType = ClientLogType.INFORMATION,
                message = "Monitoring Service Start Attempt from $status"
            )
        } else {
            logging.syncAddLog(
                clientLogType = ClientLogType.INFORMATION,
                message = "Monitoring Service Start Attempt from $status not necessary"
            )
        }
        // This is checked apart from the state machine's answer, so a stored suspension gets
        // initAlarmAfterReboot even when the service is not started.
        if (vpnSuspensionStorage.suspended) {
            vpnSuspensionService.initAlarmAfterReboot(profileService)
        }
    }
}
