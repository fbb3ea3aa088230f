/*
 * Turns stored statistic rows into four chart series. Rows are taken from the end of the list
 * backwards. Each of the last 60 rows gives one point in the 5Min series, and each full group of
 * 12 rows gives one averaged point in the 100Min series. The series are zero-padded and then
 * reversed back into input order.
 */
package de.zalterel.ms.agent.common.statistic

import de.zalterel.ms.vpnclient.db.Statistic

object StatisticPreparer {
    fun calc(values: List<Statistic>): StatisticsData {
        val list = values.toMutableList()
        val download5Min = mutableListOf<Double>()
        val upload5Min = mutableListOf<Double>()
        val download100Min = mutableListOf<Double>()
        val upload100Min = mutableListOf<Double>()
        val intermediate100 = mutableListOf<Statistic>()
        while (list.isNotEmpty()) {
            val current = list.removeAt(index = list.size - 1)
            if (download5Min.size < 60) {
                // For example, a download of 10.0 becomes 10.0 / 5 * 8 = 16.0.
                download5Min.add(element = current.download / 5 * 8)
            }
            if (upload5Min.size < 60) {
                upload5Min.add(element = current.upload / 5 * 8)
            }
            intermediate100.add(element = current)
            // A trailing group of fewer than 12 rows is never emitted, so 30 rows yield only two
            // averages.
            if (intermediate100.size == 12) {
                download100Min.add(
                    element = intermediate100.sumOf { stat: Statistic -> stat.download } / 5 / 12 * 8
                )
                upload100Min.add(
                    element = intermediate100.sumOf { stat: Statistic -> stat.upload } / 5 / 12 * 8
                )
                intermediate100.clear()
            }
        }
        while (download5Min.size < 60) {
            download5Min.add(element = 0.0)
        }
        while (upload5Min.size < 60) {
            upload5Min.add(element = 0.0)
        }
        // Padding only adds zeros; a 100Min series built from more than 100 groups keeps its full
        // length.
        while (download100Min.size < 100) {
            download100Min.add(element = 0.0)
        }
        while (upload100Min.size < 100) {
            upload100Min.add(element = 0.0)
        }
        return StatisticsData(
            download5Min = download5Min.reversed(),
            upload5Min = upload5Min.reversed(),
            download100Min = download100Min.reversed(),
            upload100Min = upload100Min.reversed()
        )
    }
}
