/*
 * Reads every statistic row from VpnClientDatabase and shapes the rows with StatisticPreparer. It
 * also stores download/upload pairs. Any Throwable raised during a database read or write is
 * swallowed.
 */
package de.zalterel.ms.agent.common.statistic

import de.zalterel.ms.vpnclient.db.Statistic
import de.zalterel.ms.vpnclient.db.VpnClientDatabase

open class DefaultStatisticService(
    private val vpnClientDatabase: VpnClientDatabase
): StatisticService {
    override fun getStatisticsData(): StatisticsData {
        var data = listOf<Statistic>()
        try {
            data = vpnClientDatabase.statisticQueries.selectAll().executeAsList()
        } catch (ignored: Throwable) {
            // Fall back to an empty list.
        }
        // A failed read leaves the list empty, so calc returns all-zero series.
        return StatisticPreparer.calc(data)
    }

    override fun insertData(download: Double, upload: Double) {
        try {
            vpnClientDatabase.statisticQueries.insertData(download, upload)
        } catch (ignored: Throwable) {
            // Failures are ignored.
        }
    }
}
