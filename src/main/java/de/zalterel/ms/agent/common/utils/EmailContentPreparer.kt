package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.vpnclient.db.Clientlog
import de.zalterel.ms.vpnclient.db.Connection
import de.zalterel.ms.vpnclient.db.Openvpnlog

/**
 * Builds one text body from optional device info and log records, and returns null only when both
 * are null. Logs are ordered by timestamp. Each Clientlog or Openvpnlog then becomes one line
 * holding the formatted time, the corrected connection id and the message flattened to a single
 * line.
 */
object EmailContentPreparer {
    fun prepare(
        deviceInfo: String?,
        connections: List<Connection>,
        logs: List<Any>?,
    ): String? =
        if (deviceInfo == null && logs == null) {
            null
        } else {
            buildString {
                append(deviceInfo ?: "")
                // Records that are neither Clientlog nor Openvpnlog sort as timestamp 0 and add no
                // text. A null timestamp also sorts as 0.
                logs?.sortByTimestamp()?.forEach { append(it.toLogLine(connections)) }
            }
        }

    private fun List<Any>.sortByTimestamp() = sortedBy {
        when (it) {
            is Clientlog -> it.timestamp
            is Openvpnlog -> it.timestamp
            else -> null
        } ?: 0L
    }

    private fun Any.toLogLine(connections: List<Connection>) =
        when (this) {
            is Clientlog -> "${timestamp.logTime()} / ${connection_id.correctedId(connections)} / ${message?.toSingleLine()}\n"
            is Openvpnlog -> "${timestamp.logTime()} / ${connection_id.correctedId(connections)} / ${message?.toSingleLine()}\n"
            else -> ""
        }

    private fun Long?.logTime() = TimeService.getLogTime(this ?: 0L)

    private fun Long?.correctedId(connections: List<Connection>) = VpnClientMath.correctId(this, connections)

    /**
     * Each line piece is trimmed, and the pieces are joined with a literal backslash-n, so "a \n
     * b" becomes a, backslash, n, b on one line.
     */
    private fun String.toSingleLine() = split('\n').map { it.trim() }.joinToString("\\n")
}
