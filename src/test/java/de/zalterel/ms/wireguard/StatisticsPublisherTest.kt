/*
 * Drives StatisticsPublisher with two fixed cumulative samples and checks both what it publishes
 * and what it stores. The fake sampler returns the first sample on its first call and the second
 * on every later call, so from then on deltas are zero. Expected rates equal the byte delta times
 * 8 divided by 0.02 s: rx 1000 gives 400000 and tx 500 gives 200000. In the second sample, rx 2000
 * gives 800000 and tx 300 gives 120000.
 */
package de.zalterel.ms.wireguard

import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.statistic.TestDoubleStatisticService
import de.zalterel.ms.agent.service.VpnDashboardDataService
import de.zalterel.ms.wireguard.backend.Statistic
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class StatisticsPublisherTest {
    @Test
    fun storesDeltasAndPublishesTotalsAndRates() {
        val published = LinkedBlockingQueue<DashboardTransferData>()
        VpnDashboardDataService.handler = { published.put(it) }
        val statistics = TestDoubleStatisticService()
        val samples = listOf(Statistic(1000, 500), Statistic(3000, 800))
        var calls = 0
        val publisher = StatisticsPublisher(statistics, 20)
        publisher.subscribe { samples[minOf(calls++, 1)] }
        val first = published.poll(5, TimeUnit.SECONDS)!!
        val second = published.poll(5, TimeUnit.SECONDS)!!
        publisher.cancel()
        VpnDashboardDataService.handler = null

        assertEquals(listOf(1000L, 500L, 400_000L, 200_000L), with(first) { listOf(rxBytes, txBytes, rxBitRate, txBitRate) })
        assertEquals(listOf(3000L, 800L, 800_000L, 120_000L), with(second) { listOf(rxBytes, txBytes, rxBitRate, txBitRate) })
        val stored = statistics.getStatisticsData()
        // Stored series hold per-sample deltas rather than totals: 3000 − 1000 = 2000 and 800 −
        // 500 = 300.
        assertEquals(listOf(0.0, 1000.0, 2000.0), stored.download5Min.take(3))
        assertEquals(listOf(0.0, 500.0, 300.0), stored.upload5Min.take(3))
    }
}
