/*
 * Holds the current troubleshooter message and pushes it to callbacks registered under string ids.
 * Registering an id again replaces its callback. Subclasses set message, then call triggerUpdate.
 */
package de.zalterel.ms.agent.common.notifications

abstract class TroubleShooterService {
    var message: String? = null

    private val updateHandler: MutableMap<String, (String?) -> Unit> = mutableMapOf()
    fun addTroubleShooterServiceUpdateHandler(identifier: String, callback: (String?) -> Unit) {
        updateHandler[identifier] = callback
    }

    fun removeUpdateHandler(identifier: String) {
        updateHandler.remove(identifier)
    }
    fun triggerUpdate() {
        // Iterates over a copy, so callbacks may add or remove handlers without disturbing the
        // loop.
        updateHandler.toMap().forEach { (_, callback: (String?) -> Unit) ->
            callback(message)
        }
    }
}
