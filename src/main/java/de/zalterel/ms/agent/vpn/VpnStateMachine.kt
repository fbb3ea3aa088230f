package de.zalterel.ms.agent.vpn

/**
 * A state machine answering questions about what should be done.
 *
 * This class can be used to not write complicated conditional statements all over the code. Just create an instance like this:
 * ```
 * VpnStateMachine(
 *     shallVpnBeRunning = true,
 *     isVpnRunning = false,
 *     isConnectionInProgress = false
 * )
 * ```
 *
 * and then simply ask:
 * ```
 * stateMachine.shouldIRunVpnConnectAttempt()
 * stateMachine.shouldIRunVpnDisconnectAttempt()
 * stateMachine.shouldIActivateMonitoring()
 * ...
 * ```
 */
class VpnStateMachine(
    var shallVpnBeRunning: Boolean = false,
    var isVpnRunning: Boolean = false,
    var isConnectionInProgress: Boolean = false,
    var isInternetConnected: Boolean = false,
    var isActiveProfileACustomVpn: Boolean = false,
    var hasActiveProfileConnectionMonitoringActive: Boolean = false,
    var isSuspended: Boolean = false,
    var isConnectionMonitoringActivated: Boolean = false,
) {

    /**
     * A connect attempt runs only when the VPN is wanted, not already up, not mid-connect and
     * online. Without internet this stays false until connectivity returns.
     */
    fun shouldIRunVpnConnectAttempt(): Boolean {
        return !isVpnRunning && shallVpnBeRunning && !isConnectionInProgress && isInternetConnected
    }

    /**
     * This is also true while a connection is still in progress, so a pending attempt is stopped
     * once the VPN is no longer wanted.
     */
    fun shouldIRunVpnDisconnectAttempt(): Boolean {
        return !shallVpnBeRunning && (isVpnRunning || isConnectionInProgress)
    }

    /**
     * This is true only when monitoring should be on and is not yet activated, so repeated checks
     * do not activate it twice.
     */
    fun shouldIActivateMonitoring(): Boolean {
        return shouldMonitoringBeActive() && !isConnectionMonitoringActivated
    }

    /**
     * This and shouldIActivateMonitoring are never both true for the same state.
     */
    fun shouldIDeactivateMonitoring(): Boolean {
        return !shouldMonitoringBeActive() && isConnectionMonitoringActivated
    }

    fun shouldIActivateService(): Boolean {
        return shouldServiceBeActive()
    }

    /**
     * This is the exact complement of shouldIActivateService, so exactly one of the two is always
     * true.
     */
    fun shouldIDeactivateService(): Boolean {
        return !shouldServiceBeActive()
    }

    private fun shouldMonitoringBeActive(): Boolean {
        // Monitoring is always wanted for non-custom profiles. Custom profiles need monitoring
        // enabled on the profile, or a suspended state.
        return !isActiveProfileACustomVpn || hasActiveProfileConnectionMonitoringActive || isSuspended
    }

    private fun shouldServiceBeActive(): Boolean {
        // While suspended, the service stays active even when the VPN is not wanted.
        return shallVpnBeRunning || hasActiveProfileConnectionMonitoringActive || isSuspended
    }

}
