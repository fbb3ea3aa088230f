/*
 * Holds a single dashboard data handler; while it is null, published data is dropped.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.models.DashboardTransferData

object VpnDashboardDataService : InterComServiceInterface<DashboardTransferData> {
    override var handler: ((DashboardTransferData) -> Unit)? = null
}
