/*
 * Holds one log record: id, optional connection id, text, timestamp and its ClientLogType.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog

import de.zalterel.ms.agent.common.logging.ClientLogType

data class LogEntry(
    val id: Long,
    val connectionId: Long? = null,
    val text: String,
    val timestamp: Long,
    val type: ClientLogType
)
