/*
 * Android subclass of the shared logging dashboard logic that hands nine services straight to the
 * base class and keeps only the report opener and ticket dialog itself. It adds three UI hooks:
 * turning a ConnectionEntry into row text, opening the selected entry's report, and a ticket
 * dialog that triggers the base class's share step. translator and formatter in the members below
 * are plain constructor parameters, so those names resolve to the base class's properties.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.more.diagnose.logging.ConnectionEntry
import de.zalterel.ms.agent.common.more.diagnose.logging.EntryType
import de.zalterel.ms.agent.common.more.diagnose.logging.LoggingDashboardLogic
import de.zalterel.ms.agent.common.more.diagnose.logging.ReportOpener
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.DeviceInformationService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.EmailService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeFormatter
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.dialog.TicketDialog
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService

import javax.inject.Inject

class AndroidLoggingDashboardLogic @Inject constructor(
    logging: LoggingService,
    loggingEnabledPersistenceService: LoggingEnabledPersistenceService,
    dialogService: DialogService,
    emailService: EmailService,
    formatter: TimeFormatter,
    translator: TranslationService,
    deviceInfo: DeviceInformationService,
    profileService: ProfileService,
    timeService: TimeService,
    private val opener: ReportOpener,
    private val ticketDialog: TicketDialog,
) : LoggingDashboardLogic(
    logging,
    loggingEnabledPersistenceService,
    dialogService,
    emailService,
    formatter,
    translator,
    deviceInfo,
    profileService,
    timeService
) {

    companion object {
        /**
         * Device-information and complete-log entries map to fixed translated labels. Connection
         * entries are built from their own fields.
         */
        fun ConnectionEntry.toText(
            translator: TranslationService,
            formatter: TimeFormatter
        ): String {
            return when (entryType) {
                EntryType.DeviceInformation -> translator.getTranslation(StringResource.LoggingDeviceInfo)

                EntryType.CompleteLog -> translator.getTranslation(StringResource.LoggingCompleteLog)

                EntryType.Connection -> {
                    // The positions in this destructuring depend on the component order of
                    // ConnectionEntry, so reordering its properties silently swaps these values.
                    val (_, correctedId, _, reason, interrupted, timestamp, end) = this
                    val builder = StringBuilder()

                    // A missing correctedId prints as "-", so a row always starts with an id
                    // prefix.
                    builder.append("${correctedId ?: "-"}: ")

                    // Null and 0 both mean no time. With timestamp 0 and end set, the text becomes
                    // "-:  - " followed by the formatted end, with no start time.
                    if (timestamp != null && timestamp != 0L) {
                        builder.append(formatter.getFormattedTimeFromSeconds(timestamp))
                    }

                    if (end != null && end != 0L) {
                        builder.append(" - " + formatter.getFormattedTimeFromSeconds(end))
                    }

                    // The warning line is added only when the entry is marked interrupted and has
                    // a non-empty reason. A reason on a non-interrupted entry is not shown.
                    if (interrupted == true && reason != null && reason != "") {
                        builder.append("\n⚠️ $reason")
                    }

                    builder.toString()
                }
            }
        }
    }

    fun configureRow(item: ConnectionEntry): String {
        return item.toText(translator, formatter)
    }

    /**
     * Passes the entry's id and type on, so the opener can navigate to the matching report screen.
     */
    fun didSelectRowAt(item: ConnectionEntry) {
        opener.openReport(item.id, item.entryType)
    }

    fun createTicketDialog() {
        // Only the positive button shares, using the title returned by the dialog. Any other
        // button closes without effect.
        ticketDialog.create { buttonType, title ->
            if (buttonType == ButtonType.POSITIVE) {
                super.share(title)
            }
        }
    }
}
