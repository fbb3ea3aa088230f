package de.zalterel.ms.agent.common.service

import java.util.Collections

/**
 * Management class which manages the VPN connection.
 *
 */
abstract class VpnManagementService {
    /**
     * Keyed by identifier, so registering the same identifier again replaces the earlier callback.
     */
    private val updateHandler = Collections.synchronizedMap(mutableMapOf<String, (Boolean) -> Unit>())
    private val stateHandler = Collections.synchronizedMap(mutableMapOf<String, (VpnState) -> Unit>())

    var isAlwaysOnActive = false
    protected var state: VpnState = VpnState.Disconnected

    /* DEFINITIONS */

    /**
     * Connects the VPN without further checks whether there is an active profile.
     */
    abstract fun connect()

    /**
     * Disconnects an established VPN connection.
     */
    abstract fun disconnect()

    /**
     * Checks if there is currently a valid connection. Will also return true if a profile is on standby.
     */
    abstract fun isConnected(): Boolean

    /**
     * Query the current vpn state.
     *
     * @return The vpn state.
     */
    abstract fun queryState(): VpnState

    /**
     * Reconnects the VPN without further checks whether there is an active profile.
     * Connects again once the disconnect has completed.
     */
    open fun reconnect() {
        // connect runs only after waitForDisconnect succeeds. On its error path the VPN stays
        // disconnected.
        disconnect()
        waitForDisconnect({
            connect()
        }, {})
    }

    open fun updateState(state: VpnState) {
        // Stored before notifying, so handlers reached through triggerUpdate run after the new
        // state is set.
        this.state = state
        triggerUpdate()
    }

    /**
     * Waits for the connection to be established within the pre-defined time.
     * This method must be used instead of a delay.
     *
     * @param onConnected The callback which is called on success.
     * @param onError The callback which is called on error.
     */
    abstract fun waitForConnect(onConnected: () -> Unit, onError: () -> Unit)

    /**
     * Waits for the connection to disconnect within the pre-defined time.
     * This method must be used instead of a delay.
     *
     * @param onDisconnected The callback which is called on success.
     * @param onError The callback which is called on error.
     */
    abstract fun waitForDisconnect(onDisconnected: () -> Unit, onError: () -> Unit)

    /**
     * Start the foreground service only.
     */
    open fun startForegroundServiceOnly() {

    }

    open fun addStateHandler(identifier: String, callback: (VpnState) -> Unit) {
        stateHandler[identifier] = callback
    }

    open fun removeStateHandler(identifier: String) {
        stateHandler.remove(identifier)
    }

    open fun addUpdateHandler(identifier: String, callback: (Boolean) -> Unit) {
        updateHandler[identifier] = callback
    }

    open fun removeUpdateHandler(identifier: String) {
        updateHandler.remove(identifier)
    }

    open fun triggerUpdate() {
        // Iterates over copies, so a handler may add or remove handlers while being called; each copy is
        // taken under its map's lock, as states also arrive from the engine's thread. Update
        // handlers run before state handlers, and isConnected and queryState are queried once per
        // handler.
        synchronized(updateHandler) { updateHandler.toMap() }.forEach {
            it.value.invoke(isConnected())
        }

        // triggers listener for vpn state
        synchronized(stateHandler) { stateHandler.toMap() }.forEach {
            it.value.invoke(queryState())
        }
    }
}
