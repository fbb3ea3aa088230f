/*
 * Stands in for VpnManagementService with a connected flag that starts true. connect and
 * disconnect flip it and call triggerUpdate, and queryState derives Connected or Disconnected from
 * it.
 */
package de.zalterel.ms.agent.common.service

class TestDoubleVpnManagementService : VpnManagementService() {
    var connected = true

    var wasReconnected = false

    override fun isConnected(): Boolean {
        return connected
    }

    override fun connect() {
        connected = true
        triggerUpdate()
    }

    override fun disconnect() {
        connected = false
        triggerUpdate()
    }

    /**
     * Only records the call; it neither disconnects, reconnects nor triggers an update.
     */
    override fun reconnect() {
        wasReconnected = true
    }

    override fun waitForConnect(onConnected: () -> Unit, onError: () -> Unit) {
        onConnected()
    }

    override fun waitForDisconnect(onDisconnected: () -> Unit, onError: () -> Unit) {
        onDisconnected()
    }

    override fun queryState(): VpnState {
        return if (connected) VpnState.Connected else VpnState.Disconnected
    }
}
