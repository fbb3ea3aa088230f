/*
 * A daemon timer samples the tunnel's byte counters through the supplied lambda, stores each
 * period's differences through StatisticService and publishes totals, rates and run time through
 * VpnDataService; subscribe replaces any running timer and cancel stops it.
 */
package de.zalterel.ms.wireguard

import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.statistic.StatisticService
import de.zalterel.ms.agent.common.statistic.TransmissionData
import de.zalterel.ms.agent.common.statistic.TransmissionHelper
import de.zalterel.ms.agent.service.VpnDataService
import de.zalterel.ms.wireguard.backend.Statistic
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.fixedRateTimer

/**
 * Samples a tunnel's byte counters every [delayDuration] ms, stores the bytes of each period and
 * publishes totals, bit rates and run time to the dashboard and the notification.
 */
class StatisticsPublisher @Inject constructor(
    private val statisticService: StatisticService,
    private val delayDuration: Long,
) {
    private var timer: Timer? = null

    fun subscribe(statistic: () -> Statistic) {
        // Cancelling first keeps at most one sampling timer per publisher.
        cancel()
        val start = System.currentTimeMillis()
        var data = TransmissionData()
        // The first sample comes one full period after subscribe, and the daemon thread does not
        // keep the process alive.
        timer = fixedRateTimer("StatisticsPublisher", true, delayDuration, delayDuration) {
            val current = statistic()
            // Pairs the fresh counters with the previous tick's values; the first tick pairs them
            // with an empty TransmissionData's values.
            data = TransmissionData(current.rx, current.tx, data.bytesInThisTime, data.bytesOutThisTime)
            val received = TransmissionHelper.getReceivedDiffBetweenNowAndLastTimeCalled(data)
            val transmitted = TransmissionHelper.getTransmittedDiffBetweenNowAndLastTimeCalled(data)
            statisticService.insertData(received.toDouble(), transmitted.toDouble())
            // Rates convert bytes per period to bits per second: 625000 bytes in 5000 ms give
            // 625000 * 8000 / 5000 = 1000000.
            VpnDataService.publish(
                DashboardTransferData(
                    TransmissionHelper.getReceivedTotal(data),
                    TransmissionHelper.getTransmittedTotal(data),
                    received * 8000 / delayDuration,
                    transmitted * 8000 / delayDuration,
                    (System.currentTimeMillis() - start) / 1000,
                )
            )
        }
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
