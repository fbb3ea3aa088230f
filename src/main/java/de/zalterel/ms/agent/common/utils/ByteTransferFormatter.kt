/*
 * Turns byte or bit counts into display strings with a direction arrow, scaling each value through
 * MultiByteUnit.presentableBytes. The xfer methods only forward to the dashboard formatters.
 * Notification text puts the arrow before the value for DOWN and after it for UP, while dashboard
 * text always ends with an arrow.
 */
package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.common.enums.LoadDirection

object ByteTransferFormatter {

    fun formatXferBytes(xferBytes: Long, loadDirection: LoadDirection) =
        formatDashboardBytes(bytes = xferBytes, direction = loadDirection)

    fun formatXferBits(xferBits: Long, loadDirection: LoadDirection) =
        formatDashboardBits(bits = xferBits, direction = loadDirection)

    fun formatNotificationBytes(bytes: Long, direction: LoadDirection): String {
        val pretty = MultiByteUnit.presentableBytes(bytes)
        val arrowRight = if (direction == LoadDirection.UP) " ▲" else ""
        val arrowLeft = if (direction == LoadDirection.DOWN) "▼ " else ""
        // At most one arrow is non-empty: for 1500 bytes, DOWN gives "▼ 1.5 KB", UP gives "1.5 KB
        // ▲", and any other direction gives "1.5 KB".
        return "$arrowLeft${pretty.size} ${pretty.unit}$arrowRight"
    }

    fun formatDashboardBytes(bytes: Long, direction: LoadDirection): String {
        val pretty = MultiByteUnit.presentableBytes(bytes)
        val symbol = symbol(direction)
        return "${pretty.size} ${pretty.unit} $symbol"
    }

    /** Dashboard formatter – Sekunden-Anzeige in Bit/s statt Bytes. */
    fun formatDashboardBits(bits: Long, direction: LoadDirection): String {
        // MultiByteUnit bleibt, nur Label ändert sich
        val pretty = MultiByteUnit.presentableBytes(bits)
        val symbol = symbol(direction)
        // The unit label gets "it/s" appended, so 1500 bits with a non-UP direction become "1.5
        // KBit/s ▼".
        return "${pretty.size} ${pretty.unit}it/s $symbol"
    }

    private fun symbol(direction: LoadDirection): String =
        if (direction == LoadDirection.UP) "▲" else "▼"
}
