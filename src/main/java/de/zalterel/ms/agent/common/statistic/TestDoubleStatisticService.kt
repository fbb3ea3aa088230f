/*
 * In-memory statistic double. Both series start as [0.0], and each insert appends one value with
 * no padding, scaling or grouping.
 */
package de.zalterel.ms.agent.common.statistic

class TestDoubleStatisticService : StatisticService {
    private var downloads = listOf(element = 0.0)
    private var uploads = listOf(element = 0.0)

    /**
     * The same lists back both the 5Min and 100Min series.
     */
    override fun getStatisticsData(): StatisticsData {
        return StatisticsData(
            download5Min = downloads,
            upload5Min = uploads,
            download100Min = downloads,
            upload100Min = uploads
        )
    }

    override fun insertData(download: Double, upload: Double) {
        downloads = downloads + download
        uploads = uploads + upload
    }
}
