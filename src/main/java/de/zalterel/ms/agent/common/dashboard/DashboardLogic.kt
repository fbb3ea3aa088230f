package de.zalterel.ms.agent.common.dashboard

import de.zalterel.ms.agent.common.datamodels.DashboardState
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnState

/**
 * Logic class for the Dashboard Ui components.
 */
abstract class DashboardLogic(
    val profileService: ProfileService,
    val connectionStateService: ConnectionStateService,
    val vpnManagementService: VpnManagementService,
    val loggingService: LoggingService,
    val translationService: TranslationService,
) {
    var uiUpdater: DashboardViewUiUpdater? = null
    /**
     * Handlers write into this shared state, then reCalcCellVisibility reads it.
     */
    var state: DashboardState = DashboardState()

    companion object {
        // The same key registers and removes the handlers, so viewClosed only removes this logic's
        // own handlers.
        const val IDENTIFIER = "DashboardLogic"

        fun calcConnectionStateImageViewResourceState(state: DashboardState): DashboardStateViewState {
            // For example, VPN connected with internet down gives vpn1_net0.
            return when (Pair(state.isVPNConnected, state.isInternetConnected)) {
                Pair(true, true) ->
                    DashboardStateViewState.vpn1_net1
                Pair(true, false) ->
                    DashboardStateViewState.vpn1_net0
                Pair(false, true) ->
                    DashboardStateViewState.vpn0_net1
                else ->
                    DashboardStateViewState.vpn0_net0
            }
        }
    }

    /**
     * Method for doing all actions when the view is created.
     */
    open fun viewOpened() {
        // Each handler is registered before its triggerUpdate, so the trigger can reach this view.
        connectionStateService.addUpdateHandler(IDENTIFIER) { onConnectionUpdate() }
        connectionStateService.triggerUpdate()
        profileService.addUpdateHandler(IDENTIFIER) { allProfiles, activeProfile ->
            onProfileUpdate(allProfiles, activeProfile)
        }
        profileService.triggerUpdate()
        vpnManagementService.addUpdateHandler(IDENTIFIER) { isConnected -> onVpnUpdate(isConnected) }
        vpnManagementService.addStateHandler(IDENTIFIER) { onVpnStateUpdate(it) }
        vpnManagementService.triggerUpdate()
    }

    /**
     * Method for doing all actions when the view is closed.
     */
    open fun viewClosed() {
        // Removes every handler added in viewOpened; keep the two lists in step.
        connectionStateService.removeUpdateHandler(IDENTIFIER)
        profileService.removeUpdateHandler(IDENTIFIER)
        vpnManagementService.removeUpdateHandler(IDENTIFIER)
        vpnManagementService.removeStateHandler(IDENTIFIER)
    }

    /**
     * Update method for the profile views. This will be called when a profile is added,
     * deleted or another action was done on the profile.
     */
    open fun onProfileUpdate(
        allProfiles: List<VpnProfileConfig>,
        activeProfile: VpnProfileConfig?,
    ) {
        // Only sets the flags; unlike the other handlers it does not call reCalcCellVisibility.
        state.isProfileInstalled = allProfiles.isNotEmpty()
        state.isProfileActive = activeProfile != null
    }

    /**
     * Update method for the connection state views. This will be called when internet connection is changed.
     */
    fun onConnectionUpdate() {
        state.isInternetConnected = connectionStateService.isInternetConnected()
        state.isVPNConnected = connectionStateService.isVpnConnected()
        reCalcCellVisibility()
    }

    /**
     * Update method for the vpn connection state views. This will be called when VPN connection is changed.
     */
    fun onVpnUpdate(isConnected: Boolean) {
        // Refreshes always-on and both connection flags from the services before recalculating.
        state.isAlwaysOnActive = vpnManagementService.isAlwaysOnActive
        state.isInternetConnected = connectionStateService.isInternetConnected()
        state.isVPNConnected = connectionStateService.isVpnConnected()
        reCalcCellVisibility()
    }

    /**
     * Update method for the vpn connection state views. This will be called when the VPN state is changed.
     */
    fun onVpnStateUpdate(update: VpnState) {
        // The when covers every VpnState, so a new state must be added here.
        state.status =
            when (update) {
                VpnState.Connecting -> translationService.getTranslation(StringResource.VpnStateConnecting)
                VpnState.Connected -> translationService.getTranslation(StringResource.VpnStateConnected)
                VpnState.Disconnecting -> translationService.getTranslation(StringResource.VpnStateDisconnecting)
                VpnState.Disconnected -> translationService.getTranslation(StringResource.VpnStateDisconnected)
                VpnState.Error -> translationService.getTranslation(StringResource.VpnStateError)
            }
        // The spinner shows only while a connection is changing state.
        state.isSwitchSpinnerActive =
            update == VpnState.Connecting || update == VpnState.Disconnecting
        reCalcCellVisibility()
    }

    /**
     * Method to calculate the visibility of the cell views. This will be called when a state is updated.
     * The calculation is managed by every platform specific.
     */
    abstract fun reCalcCellVisibility()
}
