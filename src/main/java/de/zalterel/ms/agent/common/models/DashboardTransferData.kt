/*
 * Carries five Long values, each defaulting to zero when omitted.
 */
package de.zalterel.ms.agent.common.models

data class DashboardTransferData(
    val rxBytes: Long = 0,
    val txBytes: Long = 0,
    val rxBitRate: Long = 0,
    val txBitRate: Long = 0,
    val runTime: Long = 0,
)
