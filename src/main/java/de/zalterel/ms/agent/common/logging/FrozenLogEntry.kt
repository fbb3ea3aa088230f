/*
 * Holds an unchangeable snapshot of one client log entry, with its timestamp, error code, message
 * and type.
 */
package de.zalterel.ms.agent.common.logging

data class FrozenLogEntry(
    val timestamp: Long,
    val error: Int,
    val message: String,
    val type: ClientLogType
)
