package de.zalterel.ms.wireguard.backend

/**
 * Bytes received and transmitted by a tunnel since it came up.
 */
data class Statistic(val rx: Long, val tx: Long)
