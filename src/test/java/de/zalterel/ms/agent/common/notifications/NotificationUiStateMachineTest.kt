/*
 * Checks the priority order in which the notification state machine chooses its error icon and
 * text from six connection flags and an optional trouble text. It then checks every combination of
 * those seven inputs to confirm that the tab bar's error badge shows exactly when the
 * notification's error icon does. Both take the same inputs, but the tab bar takes them in a
 * different argument order.
 */
package de.zalterel.ms.agent.common.notifications

import de.zalterel.ms.agent.common.resource.string.DefaultTranslationService
import de.zalterel.ms.agent.common.resource.string.EnglishResolverMock
import de.zalterel.ms.agent.common.resource.string.StringResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationUiStateMachineTest {
    private val translator = DefaultTranslationService(EnglishResolverMock())

    /**
     * Passes the ConnectionState fields in the order calcState expects, with the trouble text just
     * before the translator.
     */
    private fun calc(c: ConnectionState, trouble: String? = null) = NotificationUiStateMachine.calcState(c.isInternetConnected,
        c.isVPNConnected, c.isVPNPaused, c.isSSIDExcluded, c.isUncPubKeyPostNecessary, c.isPowerSaver, trouble, translator)

    private fun ui(errorIcon: Boolean, text: StringResource) = NotificationUiState(errorIcon, translator.getTranslation(text))

    @Test
    fun connectionStatesGiveIconAndText() {
        // A connected VPN with internet wins over pause and trouble text and shows no error icon.
        assertEquals(ui(false, StringResource.VpnConnected), calc(ConnectionState(true, true, isVPNPaused = true), "x"))
        // An outstanding key post is flagged even while the VPN is connected.
        assertEquals(ui(true, StringResource.UncPubKeyNecessary), calc(ConnectionState(true, true, isUncPubKeyPostNecessary = true)))
        // The VPN counts as connected but there is no internet: the result is a VPN problem rather
        // than missing internet.
        assertEquals(ui(true, StringResource.VpnProblem), calc(ConnectionState(false, true)))
        assertEquals(ui(true, StringResource.MissingInternet), calc(ConnectionState(isVPNPaused = true), "x"))
        // Pause is checked before the excluded SSID.
        assertEquals(ui(true, StringResource.VpnDeactivated), calc(ConnectionState(true, isVPNPaused = true, isSSIDExcluded = true)))
        // The excluded SSID is checked before power saving.
        assertEquals(ui(true, StringResource.ExcludedSsidConnected), calc(ConnectionState(true, isSSIDExcluded = true, isPowerSaver = true)))
        assertEquals(ui(true, StringResource.PowerSaveMode), calc(ConnectionState(true, isPowerSaver = true), "x"))
        // With no flag raised, the trouble text itself is shown, untranslated, with the error
        // icon.
        assertEquals(NotificationUiState(true, "x"), calc(ConnectionState(true), "x"))
        assertEquals(ui(false, StringResource.NoNotifications), calc(ConnectionState(true)))

        // The tab bar badge shows exactly when the notification shows its error icon.
        for (bits in 0 until 128) {
            val f = BooleanArray(7) { bits shr it and 1 == 1 }
            val trouble = if (f[6]) "x" else null
            assertEquals("flags $bits", calc(ConnectionState(f[0], f[1], f[2], f[3], f[4], f[5]), trouble).errorIcon,
                TabBarUiStateMachine.showErrorBadge(f[0], f[1], f[2], f[3], f[5], f[4], trouble))
        }
    }
}
