/*
 * Reads chart-ready statistics and stores one download/upload sample.
 */
package de.zalterel.ms.agent.common.statistic

interface StatisticService {
    fun getStatisticsData(): StatisticsData

    fun insertData(download: Double, upload: Double)
}
