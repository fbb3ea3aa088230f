/*
 * Current and previous byte counters for inbound and outbound traffic.
 */
package de.zalterel.ms.agent.common.statistic

data class TransmissionData(
    val bytesInThisTime: Long = 0L,

    val bytesOutThisTime: Long = 0L,

    val bytesInLastTime: Long = 0L,

    val bytesOutLastTime: Long = 0L
)
