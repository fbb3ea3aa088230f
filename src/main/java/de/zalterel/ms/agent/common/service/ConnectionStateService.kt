/*
 * Keeps named callbacks and runs them all on triggerUpdate; subclasses report internet and VPN
 * state.
 */
package de.zalterel.ms.agent.common.service

abstract class ConnectionStateService {
    abstract fun isInternetConnected(): Boolean
    abstract fun isVpnConnected(): Boolean

    private val updateHandler: MutableMap<String, () -> Unit> = mutableMapOf()

    /**
     * Reusing an identifier replaces its handler.
     */
    fun addUpdateHandler(identifier: String, func: () -> Unit) {
        updateHandler[identifier] = func
    }

    fun removeUpdateHandler(identifier: String) {
        updateHandler.remove(identifier)
    }

    /**
     * Iterates a copy, so a handler may add or remove handlers during the loop; handlers run in
     * insertion order.
     */
    fun triggerUpdate() {
        updateHandler.toMap().forEach { entry ->
            entry.value()
        }
    }

}
