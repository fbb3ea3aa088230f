/*
 * Decides whether the tab bar shows an error badge, and gives the same value as
 * NotificationUiStateMachine's errorIcon for the same inputs. With internet up and VPN down, any
 * one of paused, excluded SSID, power saver or a non-null troubleshooter message raises the badge.
 */
package de.zalterel.ms.agent.common.notifications

object TabBarUiStateMachine {
    fun showErrorBadge(
        isInternetConnected: Boolean,
        isVpnConnected: Boolean,
        isVpnPaused: Boolean,
        isSsidExcluded: Boolean,
        isUncPubKeyPostNecessary: Boolean,
        isPowerSaver: Boolean,
        troubleShooterMessage: String?
    ): Boolean {
        if (isInternetConnected && isVpnConnected) {
            return isUncPubKeyPostNecessary
        } else if (!isInternetConnected && isVpnConnected) {
            return true
        } else if (!isInternetConnected && !isVpnConnected) {
            return true
        } else if (isInternetConnected && !isVpnConnected) {
            return isVpnPaused || isSsidExcluded || isPowerSaver || troubleShooterMessage != null
        }
        return false
    }
}
