/*
 * Backs the logging dashboard. It turns the persisted logging switch on and off, builds the list
 * of dashboard rows, confirms and deletes stored connections, and shares the collected logs.
 * Loading, sharing and deleting run as GlobalScope coroutines, so these methods return at once and
 * deliver results only through the given callbacks. The class keeps no state of its own, and every
 * value is read from the injected services when it is needed.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging

import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.logging.backgroundDispatcher
import de.zalterel.ms.agent.common.logging.mainDispatcher
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.LogLogicCommon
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
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.common.utils.VpnClientMath

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class LoggingDashboardLogic(
    protected val logging: LoggingService,
    protected val loggingEnabledPersistenceService: LoggingEnabledPersistenceService,
    protected val dialogService: DialogService,
    protected val emailService: EmailService,
    protected val formatter: TimeFormatter,
    protected val translator: TranslationService,
    protected val deviceInfo: DeviceInformationService,
    protected val profileService: ProfileService,
    protected val timeService: TimeService,
) {

    /**
     * Reads the persisted flag on every access, so it reflects changes made elsewhere without
     * caching.
     */
    val isLoggingEnabled: Boolean
        get() = loggingEnabledPersistenceService.loggingEnabled

    /**
     * The flag is saved first. Turning logging on can also rewrite the active profile, while
     * turning it off never touches any profile.
     */
    fun enableLogging(isLoggingEnabled: Boolean) {
        loggingEnabledPersistenceService.loggingEnabled = isLoggingEnabled

        if (isLoggingEnabled) {
            // Increase only if less than 2, otherwise keep the selected one
            try {
                val profile = profileService.getActiveProfile()
                if (profile != null) {
                    val verbosity = profile.openVpnConfig!!.verb
                    // A null verb counts as 0. For example, a verb of "1" or null is raised to "2"
                    // and the profile is saved, while "4" is left unchanged. A non-numeric verb
                    // throws NumberFormatException, which is swallowed, so the profile stays
                    // unchanged.
                    if ((verbosity?.toInt() ?: 0) < 2) {
                        profile.openVpnConfig!!.verb = (2.toString())
                        profileService.updateProfile(profile)
                    }
                }
            } catch (ignored: NumberFormatException) {
            }
        }
    }

    /**
     * Each connection costs one getLogs call plus one advice calculation, all on the background
     * dispatcher.
     */
    fun getDataSource(callback: ((List<ConnectionEntry>) -> Unit)) {
        log("LoggingDashboardLogic getDataSource")
        // The callback is invoked from inside this coroutine, on the dispatcher from
        // backgroundDispatcher.
        GlobalScope.launch(backgroundDispatcher) {
            log("LoggingDashboardLogic getDataSource inside coroutine")
            val connections = logging.getConnections()
            val items = connections.map {
                val logs = logging.getLogs(it.id, "")
                val logEntries = LogLogicCommon.prepareData(logs)
                // Any advice other than SUCCESS marks the row with hasError = true and gives it a
                // translated message.
                val advice = Advisor.calcAdvise(logEntries, profileService)
                val errorMessage = if (advice != UserActionAdvise.SUCCESS) {
                    // The advice value is used as an index into the translated UserActions list.
                    translator.getTranslation(StringListResource.UserActions)[advice.value]
                } else {
                    null
                }

                return@map ConnectionEntry(
                    it.id,
                    VpnClientMath.correctId(it.id, connections),
                    EntryType.Connection,
                    errorMessage,
                    advice != UserActionAdvise.SUCCESS,
                    it.start,
                    it.end
                )
            }.reversed().toMutableList()
            // Both header rows are inserted at index 0, so the DeviceInformation row inserted last
            // ends up above CompleteLog. For example, connections [A, B, C] produce
            // [DeviceInformation, CompleteLog, C, B, A].
            items.add(0, ConnectionEntry(entryType = EntryType.CompleteLog, hasError = false))
            items.add(0, ConnectionEntry(entryType = EntryType.DeviceInformation))
            callback.invoke(items)
        }
    }

    /**
     * The deletion and the callback happen only after the user confirms. Cancelling or dismissing
     * the dialog does nothing, so the callback is never invoked.
     */
    fun delete(callback: (() -> Unit)) {
        dialogService.showDialog(
            null,
            translator.getTranslation(StringResource.LoggingDeleteConfirmTitle),
            translator.getTranslation(StringResource.Delete),
            null,
            translator.getTranslation(StringResource.Cancel),
            { buttonType: ButtonType ->
                if (buttonType == ButtonType.POSITIVE) GlobalScope.launch(mainDispatcher) {
                    // Runs on the main dispatcher, and the callback is handed on to the logging
                    // service rather than called here.
                    logging.suspendDeleteConnections(callback)
                }
            }
        )
    }


    fun share(subject: String?) {
        GlobalScope.launch(backgroundDispatcher) {
            val logs = logging.getLogs("")
            // The fetched logs are reversed before they are passed on, so sharing receives them in
            // the opposite order to what getLogs returned.
            val reversedLogs = logs.reversed()

            LogLogicCommon.share(subject, reversedLogs, emailService, profileService, deviceInfo, logging)
        }
    }

}
