/*
 * Turns connection, VPN, environment and troubleshooter reports into a status icon and a text for
 * the data-bound notifications screen. viewOpened registers one handler with each of four services
 * under a shared identifier, then triggers each service once so the screen fills at once.
 * viewClosed removes them with the same identifier. Every handler writes its part into the shared
 * ConnectionState, then recomputes the whole UI state through NotificationUiStateMachine, so each
 * report is combined with the flags the other services reported last.
 */
package de.zalterel.ms.agent.notifications

import androidx.databinding.Bindable

import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.enums.DisconnectReason
import de.zalterel.ms.agent.common.notifications.ConnectionState
import de.zalterel.ms.agent.common.notifications.NotificationUiState
import de.zalterel.ms.agent.common.notifications.NotificationUiStateMachine
import de.zalterel.ms.agent.common.notifications.NotificationUiUpdater
import de.zalterel.ms.agent.common.notifications.TroubleShooterService
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.service.EnvironmentalStateService
import de.zalterel.ms.agent.ui.ViewModelBase

import javax.inject.Inject

/**
 * Viewmodel for showing the current overall status of the tunnel as well as information about it.
 */
class NotificationsViewModel @Inject constructor(
    private val environmentalStateService: EnvironmentalStateService,
    private val vpnManagementService: VpnManagementService,
    private val translationService: TranslationService,
    private val connectionStateService: ConnectionStateService,
    private val suspensionStorage: VpnSuspensionPersistenceService,
    private val troubleShooterService: TroubleShooterService
) : ViewModelBase(), NotificationUiUpdater {

    /**
     * Drawable resource id for the status circle, null before the first update; the setter
     * notifies data binding so the bound view refreshes.
     */
    @get:Bindable
    var status: Int? = null
        set(value) {
            field = value
            // data binding id of status
            notifyPropertyChanged(BR.status)
        }

    @get:Bindable
    var notification: String? = null
        set(value) {
            field = value
            // data binding id of notification
            notifyPropertyChanged(BR.notification)
        }

    /**
     * Shared by all handlers; each writes only the flags it knows about, so a value set by one
     * handler stays until another overwrites it.
     */
    private var state: ConnectionState = ConnectionState()

    fun viewOpened() {
        vpnManagementService.addUpdateHandler(IDENTIFIER) {
            state.isInternetConnected = connectionStateService.isInternetConnected()
            state.isVPNConnected = connectionStateService.isVpnConnected()
            state.isVPNPaused = suspensionStorage.suspended
            triggerUpdate(troubleShooterService.message)
        }
        vpnManagementService.triggerUpdate()

        // The reason sets at most one of the three flags true; for example, POWER sets
        // isPowerSaver and clears isSSIDExcluded and isUncPubKeyPostNecessary, and any other
        // reason clears all three.
        environmentalStateService.addUpdateHandler(IDENTIFIER) { isDisconnectAllowed: Boolean, reason: DisconnectReason ->
            state.isSSIDExcluded = reason === DisconnectReason.SSID
            state.isPowerSaver = reason === DisconnectReason.POWER
            state.isUncPubKeyPostNecessary = reason === DisconnectReason.UNC_PUBKEY
            triggerUpdate(troubleShooterService.message)
        }
        environmentalStateService.triggerUpdate()

        // This handler reads the SSID and public-key flags straight from the environmental
        // service, but leaves isPowerSaver and isVPNPaused as the other handlers last set them.
        connectionStateService.addUpdateHandler(IDENTIFIER) {
            state.isInternetConnected = connectionStateService.isInternetConnected()
            state.isVPNConnected = connectionStateService.isVpnConnected()
            state.isSSIDExcluded = environmentalStateService.isConnectedToExcludedSsid
            state.isUncPubKeyPostNecessary = environmentalStateService.isUncPubKeyPostNecessary
            triggerUpdate(troubleShooterService.message)
        }
        connectionStateService.triggerUpdate()

        // The troubleshooter passes its message straight to triggerUpdate, while the other
        // handlers read troubleShooterService.message themselves.
        troubleShooterService.addTroubleShooterServiceUpdateHandler(IDENTIFIER, ::triggerUpdate)
        troubleShooterService.triggerUpdate()
    }

    fun viewClosed() {
        // Removal uses the same identifier as viewOpened; skipping it would leave the view model
        // getting updates after the screen pauses.
        vpnManagementService.removeUpdateHandler(IDENTIFIER)

        environmentalStateService.removeUpdateHandler(IDENTIFIER)

        connectionStateService.removeUpdateHandler(IDENTIFIER)

        troubleShooterService.removeUpdateHandler(IDENTIFIER)
    }

    /**
     * Passes all six flags and the message to the state machine, with translationService for the
     * text, and hands the result to updateUi.
     */
    private fun triggerUpdate(troubleShooterMessage: String?) {
        updateUi(
            NotificationUiStateMachine.calcState(
                state.isInternetConnected,
                state.isVPNConnected,
                state.isVPNPaused,
                state.isSSIDExcluded,
                state.isUncPubKeyPostNecessary,
                state.isPowerSaver,
                troubleShooterMessage,
                translationService
            )
        )
    }

    override fun updateUi(state: NotificationUiState) {
        // An error state shows the false circle and any other state the true circle; the text is
        // copied unchanged.
        if (state.errorIcon) {
            status = R.drawable.ic_status_circle_false
        } else {
            status = R.drawable.ic_status_circle_true
        }
        notification = state.text
    }

    companion object {
        private const val IDENTIFIER = "NotificationsViewModel"
    }
}
