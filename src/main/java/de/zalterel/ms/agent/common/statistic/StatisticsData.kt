/*
 * Download and upload series for the 5Min and 100Min ranges.
 */
package de.zalterel.ms.agent.common.statistic

data class StatisticsData(
    val download5Min: List<Double>,
    val upload5Min: List<Double>,
    val download100Min: List<Double>,
    val upload100Min: List<Double>
)
