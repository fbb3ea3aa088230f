/*
 * Turns one stored log entry into the text, header line and background shape that a list row
 * shows. It passes every injected service through to SelectedLogLogic and adds the row state that
 * the fragment fills in: the full list, a filtered subset, a filtering flag and the entry type
 * being viewed. configureRow reads whichever list the flag selects, so callers must set the lists,
 * the flag and the type before rows are bound.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.more.diagnose.logging.EntryType
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.LogEntry
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.SelectedLogLogic
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.DeviceInformationService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.EmailService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeFormatter
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.dialog.TicketDialog
import de.zalterel.ms.agent.common.utils.VpnClientMath
import de.zalterel.ms.agent.models.LogEntryModel
import de.zalterel.ms.vpnclient.db.Connection

import javax.inject.Inject

class AndroidSelectedLogLogic @Inject constructor(
    logging: LoggingService,
    dialogService: DialogService,
    emailService: EmailService,
    formatter: TimeFormatter,
    deviceInfo: DeviceInformationService,
    translator: TranslationService,
    profileService: ProfileService,
    timeService: TimeService,
    ticketDialog: TicketDialog
) : SelectedLogLogic(
    logging,
    dialogService,
    emailService,
    formatter,
    deviceInfo,
    translator,
    profileService,
    timeService,
    ticketDialog
) {
    /**
     * Full list of entries for the current view; the fragment replaces it wholesale after each
     * load.
     */
    var datasource: List<LogEntry> = emptyList()
    /**
     * When true, configureRow indexes filteredDatasource instead of datasource.
     */
    var isFiltering = false
    var filteredDatasource: List<LogEntry> = emptyList()
    /**
     * Null until the fragment assigns it; DeviceInformation changes both the header and the
     * background of every row.
     */
    var type: EntryType? = null
    /**
     * Read once at construction and kept for the object's lifetime; here it is only used to
     * correct connection ids.
     */
    val connections: List<Connection> = logging.syncGetConnections()

    /**
     * position must be valid for the active list, otherwise the list lookup throws
     * IndexOutOfBoundsException.
     */
    fun configureRow(position: Int): LogEntryModel {
        val currentDataSource = if (isFiltering) filteredDatasource else datasource
        val currentEntry: LogEntry = currentDataSource[position]
        val cellData = currentEntry.text
        val connectionId = currentEntry.connectionId
        val correctedConnectionId = VpnClientMath.correctId(connectionId, connections)
        val receivedTime = currentEntry.timestamp

        // The header is empty for device information views and for error entries; otherwise it is
        // the corrected id, a space and the formatted time, so id 3 gives "3 " followed by the
        // time text.
        val dateTimeString = if (type != EntryType.DeviceInformation && currentEntry.type != ClientLogType.ERROR) {
            "$correctedConnectionId ${formatter.getFormattedTimeFromMillis(receivedTime)}"
        } else {
            ""
        }

        val backgroundResourceId = if (type == EntryType.DeviceInformation) {
            R.drawable.shape_logframe
        } else {
            // This is used as an expression without else, so every ClientLogType must have a
            // branch or the code fails to compile.
            when (currentEntry.type) {
                ClientLogType.INFORMATION -> R.drawable.shape_informationlog
                ClientLogType.ERROR -> R.drawable.shape_errorlog
                ClientLogType.EXCEPTION -> R.drawable.shape_exceptionlog
                ClientLogType.OPENVPN -> R.drawable.shape_openvpnlog
            }
        }

        return LogEntryModel(
            cellData,
            dateTimeString,
            backgroundResourceId
        )
    }
}
