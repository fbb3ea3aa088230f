/*
 * Returns true only with internet and no pause, excluded SSID or power saver.
 */
package de.zalterel.ms.agent.service

object ForegroundServiceStateMachine {

    fun shallBeConnected(
        isInternetConnected: Boolean,
        isVpnPaused: Boolean,
        isSsidExcluded: Boolean,
        isPowerSaver: Boolean
    ): Boolean {
        return isInternetConnected && !isVpnPaused && !isSsidExcluded && !isPowerSaver
    }
}
