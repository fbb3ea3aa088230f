/*
 * Holds a single notification data handler; while it is null, published data is dropped.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.models.NotificationTransferData

object VpnNotificationDataService : InterComServiceInterface<NotificationTransferData> {
    override var handler: ((NotificationTransferData) -> Unit)? = null
}
