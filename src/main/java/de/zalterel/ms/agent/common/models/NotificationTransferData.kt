package de.zalterel.ms.agent.common.models

/**
 * Initial values are 0.
 */
data class NotificationTransferData(
    val rxBytes: Long = 0,
    val txBytes: Long = 0,
    val runTime: Long = 0,
)
