/*
 * Sends traffic data to both the dashboard and notification handler holders, and each receives it
 * only if its handler is set. The notification side gets only byte counts and run time, so the bit
 * rates are dropped.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.models.NotificationTransferData

object VpnDataService {
    /**
     * Each call builds a new NotificationTransferData from the dashboard data's fields.
     */
    fun publish(data: DashboardTransferData) {
        VpnDashboardDataService.handler?.invoke(data)
        VpnNotificationDataService.handler?.invoke(
            NotificationTransferData(
                data.rxBytes,
                data.txBytes,
                data.runTime
            )
        )
    }

    /**
     * Every value defaults to zero, so publish() with no arguments sends all zeros to both
     * handlers.
     */
    fun publish(
        rxBytes: Long = 0,
        txBytes: Long = 0,
        rxBitRate: Long = 0,
        txBitRate: Long = 0,
        runTime: Long = 0
    ) {
        VpnDashboardDataService.handler?.invoke(
            DashboardTransferData(
                rxBytes,
                txBytes,
                rxBitRate,
                txBitRate,
                runTime
            )
        )
        VpnNotificationDataService.handler?.invoke(
            NotificationTransferData(
                rxBytes,
                txBytes,
                runTime
            )
        )
    }
}
