package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic
import de.zalterel.ms.agent.common.dashboard.SuspendHelper
import de.zalterel.ms.agent.common.datamodels.DashboardState
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnSuspensionService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

/**
 * Start, stop, suspend and resume as the dashboard, notification button, tile and widget ask for
 * them.
 */
class StartStopLogic(
    private val loggingService: LoggingService,
    private val vpnManagementService: VpnManagementService,
    private val credentialsDialogLogic: CredentialsDialogLogic,
    private val profileService: ProfileService,
    private val vpnSuspensionService: VpnSuspensionService,
    private val suspendHelper: SuspendHelper,
    private val keyValuePersistenceService: KeyValuePersistenceService,
) {
    companion object {
        /**
         * allowVPNSuspend applies to MS profiles only; other profiles may always be suspended.
         */
        fun isVpnSuspendAllowed(profile: VpnProfileConfig, allowVPNSuspend: Boolean): Boolean =
            !ProfileHelper.isMs(profile) || allowVPNSuspend

        fun isProfileSuspendable(
            isVpnSuspendAllowed: Boolean,
            isMonitoringRequested: Boolean,
            isAlwaysOnActive: Boolean = false,
        ): Boolean = isVpnSuspendAllowed && isMonitoringRequested && !isAlwaysOnActive

        fun isProfileResumable(
            isVpnSuspendAllowed: Boolean,
            isSuspended: Boolean,
            isMonitoringRequested: Boolean,
        ): Boolean = isVpnSuspendAllowed && isSuspended && !isMonitoringRequested

        /**
         * While the spinner runs, a connected VPN is disconnecting and an unconnected one is
         * connecting.
         */
        fun calcStartStopButtonState(state: DashboardState): StartStopButtonState = when {
            state.isSwitchSpinnerActive && state.isVPNConnected -> StartStopButtonState.SpinningDisconnect
            state.isSwitchSpinnerActive && state.isProfileSuspendable -> StartStopButtonState.SpinningConnectSuspendable
            state.isSwitchSpinnerActive -> StartStopButtonState.SpinningConnect
            state.isProfileSuspendable -> StartStopButtonState.Suspendable
            state.isProfileResumeable -> StartStopButtonState.Resumeable
            else -> StartStopButtonState.StartStop
        }
    }

    /**
     * A click from outside the dashboard. Two-factor profiles are stopped rather than suspended,
     * since resuming them needs a new token. A suspension uses the notification button function
     * chosen in the settings: 0 until screen off, n the n-th entry of the suspension times.
     */
    fun clicked(twoFactorRequired: Boolean, isAppSuspendable: Boolean, isAppResumable: Boolean) {
        when {
            isAppSuspendable && !twoFactorRequired -> {
                val function = keyValuePersistenceService.getInteger(SuspendHelper.NOTIFICATION_BUTTON_FUNCTION)
                if (function == 0) suspendUntilDisplayOff() else suspend(function - 1)
            }
            isAppResumable -> resume()
            vpnManagementService.isConnected() -> stop()
            else -> start()
        }
    }

    /**
     * [index] selects a duration of [SuspendHelper.getSuspendTime].
     */
    fun suspend(index: Int) {
        suspendActiveProfile {
            vpnSuspensionService.setVpnSuspension(suspendHelper.getSuspendTime(index), profileService)
        }
    }

    fun suspendUntilDisplayOff() {
        suspendActiveProfile { vpnSuspensionService.suspendUntilDisplayOff(profileService) }
    }

    /**
     * The suspension is set once the profile is saved, because saving the profile cancels any
     * suspension; the profile update then shows the suspended state.
     */
    private fun suspendActiveProfile(setSuspension: () -> Unit) {
        profileService.suspendActiveProfile({
            setSuspension()
            vpnManagementService.disconnect()
            loggingService.addLog(ClientLogType.INFORMATION, "VPN Disconnect Attempt from Suspension")
            profileService.triggerUpdate()
        }, ::logError)
    }

    fun resume() {
        profileService.resumeActiveProfile({
            loggingService.addLog(ClientLogType.INFORMATION, "VPN Connection Attempt from Resume")
            vpnManagementService.connect()
            vpnSuspensionService.cancelSuspension()
        }, ::logError)
    }

    fun stop() {
        vpnManagementService.disconnect()
        loggingService.addLog(ClientLogType.INFORMATION, "VPN Disconnect Attempt by user interaction")
    }

    fun handleStartStopCase(state: DashboardState) {
        if (state.isVPNConnected) stop() else start()
    }

    /**
     * Asks for missing credentials and the two-factor token before connecting.
     */
    private fun start() {
        credentialsDialogLogic.startConnectionWithCredentialsCheck(onSuccess = {
            loggingService.addLog(ClientLogType.INFORMATION, "VPN Connection Attempt by user interaction")
            vpnManagementService.connect()
        }, onError = ::logError)
    }

    private fun logError(message: String) {
        loggingService.addLog(ClientLogType.ERROR, message)
    }
}
