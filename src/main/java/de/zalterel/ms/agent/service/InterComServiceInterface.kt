/*
 * Holds one replaceable callback for T values; handleData overwrites it.
 */
package de.zalterel.ms.agent.service

interface InterComServiceInterface<T : Any> {
    var handler: ((T) -> Unit)?

    fun handleData(newHandler: (T) -> Unit) {
        this@InterComServiceInterface.handler = newHandler
    }
}
