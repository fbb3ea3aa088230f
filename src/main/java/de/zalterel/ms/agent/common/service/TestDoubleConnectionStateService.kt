/*
 * A connection-state double: internet starts as connected and is switched by forceConnection,
 * while VPN always reports connected.
 */
package de.zalterel.ms.agent.common.service

class TestDoubleConnectionStateService : ConnectionStateService() {
    private var isConnected = true

    override fun isInternetConnected(): Boolean {
        return isConnected
    }

    fun forceConnection(isConnected: Boolean){
        this.isConnected = isConnected
        // This runs after the assignment, so anything it triggers reads the new value.
        triggerUpdate()
    }

    override fun isVpnConnected(): Boolean {
        return true
    }
}
