/*
 * Connects asynchronously, reports the outcome through a callback, and can be cancelled.
 */
package de.zalterel.ms.agent.common.service

interface TelnetService {
    fun connect(hostname: String, port: Int, callback: (result: Boolean) -> Unit)
    fun cancel()
}
