/*
 * Derives user-action advice from the logs of the last connection and turns it into translated
 * text for the tab bar. Nothing is computed while logging is disabled. UNKNOWN and SUCCESS advice
 * both count as no advice.
 */
package de.zalterel.ms.agent.common.notifications

import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.LogLogicCommon
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.Advisor
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.UserActionAdvise
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService

class TabBarNotificationAdvisorLogic(
    private val logging: LoggingService,
    private val loggingEnabledStorage: LoggingEnabledPersistenceService,
    private val translator: TranslationService,
    private val profileService: ProfileService
) {
    fun syncGetAdvice(): String? {
        // Looks up the entry of the translated UserActions list selected by the advice's value.
        return getAdvice()?.let {
            val translationList = translator.getTranslation(StringListResource.UserActions)
            translationList[it.value]
        }
    }

    fun getAdvice(): UserActionAdvise? {
        if (!loggingEnabledStorage.loggingEnabled) return null

        // Fetches the logs for the last connection id and prepares them. The Advisor then
        // classifies them with the profile service.
        val advise = Advisor.calcAdvise(
            LogLogicCommon.prepareData(
                logging.syncGetLogs(
                    logging.syncGetLastConnectionId(),
                    ""
                )
            ),
            profileService
        )

        return if (advise != UserActionAdvise.UNKNOWN && advise != UserActionAdvise.SUCCESS) advise else null
    }
}
