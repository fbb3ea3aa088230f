/*
 * Mutable set of connection flags, all false by default, matching the state machines' Boolean
 * inputs.
 */
package de.zalterel.ms.agent.common.notifications

data class ConnectionState(
    var isInternetConnected: Boolean = false,
    var isVPNConnected: Boolean = false,
    var isVPNPaused: Boolean = false,
    var isSSIDExcluded: Boolean = false,
    var isPowerSaver: Boolean = false,
    var isUncPubKeyPostNecessary: Boolean = false
)
