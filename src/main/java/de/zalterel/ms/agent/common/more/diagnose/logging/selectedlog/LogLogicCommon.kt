/*
 * Turns Clientlog and Openvpnlog rows into LogEntry values and sends logs with device details by
 * email. Null fields in a row become empty text, timestamp 0 or type code 0, and every Openvpnlog
 * is marked as OPENVPN. share suspends while it reads the connections and the active profile's
 * device information, then passes both with the logs to EmailContentPreparer before EmailService
 * sends the result as a text file.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog

import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.DeviceInformationService
import de.zalterel.ms.agent.common.service.EmailService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.utils.EmailContentPreparer
import de.zalterel.ms.vpnclient.db.Clientlog
import de.zalterel.ms.vpnclient.db.Openvpnlog

object LogLogicCommon {

    /**
     * Items of any other type are dropped, so [Clientlog, String, Openvpnlog] yields two entries.
     */
    fun prepareData(logs: List<Any>): List<LogEntry> {
        val result = arrayListOf<LogEntry>()
        logs.forEach { item ->
            if (item is Clientlog) {
                result.add(
                    LogEntry(
                        id = item.id,
                        connectionId = item.connection_id,
                        text = item.message ?: "",
                        timestamp = item.timestamp ?: 0,
                        type =  ClientLogType.fromInt(item.type ?: 0)
                    )
                )
            } else if (item is Openvpnlog) {
                result.add(
                    LogEntry(
                        id = item.id,
                        connectionId = item.connection_id,
                        text = item.message ?: "",
                        timestamp = item.timestamp ?: 0,
                        type = ClientLogType.OPENVPN
                    )
                )
            }
        }
        // Reverses input order, so rows A, B, C come back as C, B, A.
        return result.reversed()
    }

    suspend fun share(
        subject: String?,
        logs: List<Any>,
        emailService: EmailService,
        profileService: ProfileService,
        deviceInfoService: DeviceInformationService,
        logging: LoggingService
    ) {
        // The email gets the raw logs list, not the LogEntry list that prepareData builds.
        val cons = logging.getConnections()
        // Join the device information lines into one text block
        val info = deviceInfoService.getInfo(profileService.getActiveProfile()).joinToString(separator = "") { item -> "$item\n" }
        emailService.send(
            subject,
            contentAsTextFile = EmailContentPreparer.prepare(
                info,
                cons,
                logs
            )
        )
    }
}
