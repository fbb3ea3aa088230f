/*
 * Loads, deletes and shares the entries behind a log view for one of three entry kinds: device
 * information, the complete log, or one connection's log. getDataSource builds the list on the
 * background dispatcher and hands it to a callback, adding a translated advice entry in front of a
 * connection's log when the advisor reports something other than success. delete first asks for
 * confirmation through a dialog, then runs the matching suspending delete on the main dispatcher.
 * share opens a ticket dialog and, on the positive button, loads the raw logs in the background
 * and passes them with the ticket id to the common share routine.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog

import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.logging.backgroundDispatcher
import de.zalterel.ms.agent.common.logging.mainDispatcher
import de.zalterel.ms.agent.common.more.diagnose.logging.EntryType
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.Advisor
import de.zalterel.ms.agent.common.service.DeviceInformationService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.EmailService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeFormatter
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.UserActionAdvise
import de.zalterel.ms.agent.common.service.dialog.TicketDialog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps no state beyond the injected services, so each call reads fresh data from them.
 */
open class SelectedLogLogic(
    protected val logging: LoggingService, protected val dialogService: DialogService,
    protected val emailService: EmailService, protected val formatter: TimeFormatter,
    protected val deviceInfo: DeviceInformationService, protected val translator: TranslationService,
    protected val profileService: ProfileService, protected val timeService: TimeService,
    protected val ticketDialog: TicketDialog
) {

    /**
     * Get the data to display
     */
    fun getDataSource(
        connectionId: Long?, type: EntryType,
        callback: (List<LogEntry>) -> Unit
    ) {
        if (type == EntryType.Connection && connectionId == null) {
            callback(listOf())
        }
        // The callback runs inside this background coroutine, not on the caller's thread.
        GlobalScope.launch(backgroundDispatcher) {
            val data = mutableListOf<LogEntry>()
            when (type) {
                EntryType.DeviceInformation -> {
                    for (value in deviceInfo.getInfo(profileService.getActiveProfile())) {
                        // Each info string becomes its own entry with id and timestamp set to 0
                        // and type INFORMATION.
                        val entry = LogEntry(id = 0, text = value, timestamp = 0, type = ClientLogType.INFORMATION);
                        data.add(entry)
                    }
                    callback(data)
                    // Returning here skips the advisor step below, so device information never
                    // gets an advice entry.
                    return@launch
                }
                EntryType.CompleteLog -> {
                    data.addAll(
                        LogLogicCommon.prepareData(logging.getLogs(""))
                    )
                    // the complete log gets no user action advice
                    callback(data)
                    return@launch
                }
                EntryType.Connection -> {
                    // With a null id the coroutine ends here, so the empty-list callback from the
                    // guard above is the only one the caller gets.
                    connectionId?.let {
                        data.addAll(LogLogicCommon.prepareData(
                            logging.getLogs(it, ""))
                        )
                    } ?: return@launch
                }
            }
            // Only the connection branch reaches this point, so advice is computed from that
            // connection's prepared entries.
            val advise = Advisor.calcAdvise(data, profileService)
            if (advise != UserActionAdvise.SUCCESS) {
                // The advice value indexes the translated UserActions list, so the list needs an
                // entry for every value; for example value 2 picks the third string.
                val translation: String =
                    translator.getTranslation(StringListResource.UserActions)[advise.value]
                // Inserting at index 0 puts the error-typed advice above all log lines.
                data.add(
                    0,
                    LogEntry(id = 0, text = translation, timestamp = 0, type = ClientLogType.ERROR)
                )
            }
            callback(data)
        }
    }

    /**
     * Deletes the entries of the given type after confirmation
     */
    fun delete(connectionId: Long?, type: EntryType, callback: () -> Unit) {
        // Without an id no dialog is shown and the callback is never called.
        if (type == EntryType.Connection && connectionId == null) {
            return
        }
        dialogService.showDialog(
            null,
            translator.getTranslation(StringResource.LoggingDeleteConfirmTitle),
            translator.getTranslation(StringResource.Delete),
            null,
            translator.getTranslation(StringResource.Cancel)
        ) {
            // Any other button leaves the logs untouched and the callback uncalled.
            if (it == ButtonType.POSITIVE) {
                GlobalScope.launch(mainDispatcher) {
                    when (type) {
                        // Device information has nothing to delete, so its callback is never
                        // called.
                        EntryType.DeviceInformation -> {
                            // do nothing
                        }
                        EntryType.CompleteLog ->
                            logging.suspendDeleteConnections(callback)
                        EntryType.Connection -> {
                            connectionId?.let {
                                logging.suspendDeleteConnection(it, callback)
                            } ?: return@launch
                        }
                    }
                }
            }
        }
    }

    fun share(connectionId: Long?, type: EntryType) {
        // All work happens in the dialog's callback, which supplies the pressed button and the
        // ticket id the logs are attached to.
        ticketDialog.create { button, ticketId ->
            if (button != ButtonType.POSITIVE) {
                return@create
            }
            if (type == EntryType.Connection && connectionId == null) {
                return@create
            }
            GlobalScope.launch(backgroundDispatcher) {
                // Unlike getDataSource, raw logs are shared without prepareData or an advice
                // entry, and device information yields an empty list.
                var data = when (type) {
                    EntryType.DeviceInformation -> listOf<LogEntry>()
                    EntryType.CompleteLog -> logging.getLogs("")
                    EntryType.Connection ->
                        connectionId?.let {
                            logging.getLogs(it, "")
                        } ?: return@launch
                }
                LogLogicCommon.share(
                    ticketId, data, emailService,
                    profileService, deviceInfo, logging
                )
            }
        }
    }

}
