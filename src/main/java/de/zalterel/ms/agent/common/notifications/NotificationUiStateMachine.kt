/*
 * Maps connection flags and an optional troubleshooter message to the notification's icon and
 * text. The internet and VPN flags first select one of four branches. Inside a branch, the
 * remaining flags are checked in a fixed priority order, and the first match wins. All text comes
 * from the translator except the troubleshooter message, which is shown verbatim.
 */
package de.zalterel.ms.agent.common.notifications

import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService

object NotificationUiStateMachine {
    fun calcState(
        isInternetConnected: Boolean,
        isVpnConnected: Boolean,
        isVpnPaused: Boolean,
        isSsidExcluded: Boolean,
        isUncPubKeyPostNecessary: Boolean,
        isPowerSaver: Boolean,
        troubleShooterMessage: String?,
        translator: TranslationService,
    ): NotificationUiState {
        // With both connected, only isUncPubKeyPostNecessary makes this an error; otherwise the
        // connected text is shown without an error icon.
        if (isInternetConnected && isVpnConnected) {
            if (isUncPubKeyPostNecessary) {
                return NotificationUiState(
                    errorIcon = true,
                    text = translator.getTranslation(StringResource.UncPubKeyNecessary)
                )
            } else {
                return NotificationUiState(
                    errorIcon = false,
                    text = translator.getTranslation(
                        StringResource.VpnConnected
                    )
                )
            }
        } else if (!isInternetConnected && isVpnConnected) {
            // The VPN reports connected while the internet is down, so the VPN problem text is
            // shown with an error icon.
            return NotificationUiState(
                errorIcon = true,
                text = translator.getTranslation(
                    StringResource.VpnProblem
                )
            )
        } else if (!isInternetConnected && !isVpnConnected) {
            return NotificationUiState(
                errorIcon = true,
                text = translator.getTranslation(
                    StringResource.MissingInternet
                )
            )
        } else if (isInternetConnected && !isVpnConnected) {
            // With internet up and VPN down, the order is paused, then excluded SSID, then power
            // saver, then the troubleshooter message. For example, paused and power saver both
            // true yields VpnDeactivated. If all are false and the message is null, the result is
            // NoNotifications with no error icon.
            if (isVpnPaused) {
                return NotificationUiState(
                    errorIcon = true,
                    text = translator.getTranslation(
                        StringResource.VpnDeactivated
                    )
                )
            } else if (isSsidExcluded)
                return NotificationUiState(
                    errorIcon = true,
                    text = translator.getTranslation(
                        StringResource.ExcludedSsidConnected
                    )
                )
            else if (isPowerSaver)
                return NotificationUiState(
                    errorIcon = true,
                    text = translator.getTranslation(
                        StringResource.PowerSaveMode
                    )
                )
            else if (troubleShooterMessage != null) {
                // Used as given by the caller, without translation.
                return NotificationUiState(
                    errorIcon = true,
                    text = troubleShooterMessage
                )
            } else {
                return NotificationUiState(
                    errorIcon = false,
                    text = translator.getTranslation(
                        StringResource.NoNotifications
                    )
                )
            }
        }

        return NotificationUiState()
    }
}
