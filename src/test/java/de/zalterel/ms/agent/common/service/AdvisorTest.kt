/*
 * Feeds log lines into a real logging service and checks the advice the tab-bar advisor derives
 * from the current connection's lines. The advisor is built over that logging service, the same
 * enabled flag, a profile double and the translator. syncGetAdvice returns the translated advice
 * text, and getAdvice returns the UserActionAdvise value. The active profile's type changes the
 * advice, a new connection starts from its own lines, and disabled logging gives no advice.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.DefaultLoggingService
import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.DefaultTranslationService
import de.zalterel.ms.agent.common.resource.string.EnglishResolverMock
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService
import de.zalterel.ms.agent.common.storage.TestDoubleKeyValuePersistenceInMemory
import de.zalterel.ms.agent.di.VpnClientDatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdvisorTest {
    @Test
    fun lastConnectionLogGivesAdvice() {
        // One enabled-flag object is passed to both the logging service and the advisor, so enable
        // and disable reach both.
        val enabled = LoggingEnabledPersistenceService(TestDoubleKeyValuePersistenceInMemory())
        val logging = DefaultLoggingService(VpnClientDatabaseModule.provideVpnClientDatabase(RuntimeEnvironment.getApplication()),
            TimeService(DefaultTimeServiceHelper()), enabled)
        val profiles = TestDoubleProfileService()
        val translator = DefaultTranslationService(EnglishResolverMock())
        val sut = TabBarNotificationAdvisorLogic(logging, enabled, translator, profiles)
        logging.enable()
        logging.syncOpenConnection()
        logging.syncAddLog(ClientLogType.INFORMATION, "VPN Connection Attempt by user interaction")
        // An HMAC check failure during a user-started connection is what leads to the
        // authentication advice.
        logging.syncAddLog(ClientLogType.OPENVPN, "TLS Error: incoming packet authentication failed: HMAC check failed")

        // The text is the entry at AUTH's value in the translated UserActions list.
        assertEquals(translator.getTranslation(StringListResource.UserActions)[UserActionAdvise.AUTH.value], sut.syncGetAdvice())
        profiles.addProfile(VpnProfileConfig(uuid = "ms", profileType = ProfileHelper.MOBSEC))
        profiles.activateProfile("ms")
        // With an active MOBSEC profile, the same log gives MS_AUTH instead of AUTH.
        assertEquals(UserActionAdvise.MS_AUTH, sut.getAdvice())

        logging.syncCloseConnection()
        // A new connection is opened, so the advisor no longer sees the HMAC line of the previous
        // one.
        logging.syncOpenConnection()
        logging.syncAddLog(ClientLogType.OPENVPN, "open tunnel device: tun0")
        // A tunnel-open line alone gives no advice.
        assertNull(sut.getAdvice())
        logging.syncAddLog(ClientLogType.OPENVPN, "RESOLVE: Cannot resolve host address: getaddrinfo(vpn.example.org) failed")
        // A failed host lookup gives SINGLEHOST.
        assertEquals(UserActionAdvise.SINGLEHOST, sut.getAdvice())
        logging.disable()
        // After disable the advisor returns null, though it gave advice for this same connection
        // just before.
        assertNull(sut.getAdvice())
    }
}
