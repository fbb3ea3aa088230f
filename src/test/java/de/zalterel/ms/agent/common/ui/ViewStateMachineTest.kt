/*
 * Checks the order of screens the view state machine chooses from legal acceptance: privacy first,
 * then the EULA, then the main view. Both acceptance stores sit on one in-memory store, and each
 * nextViewController call reads their current state.
 */
package de.zalterel.ms.agent.common.ui

import de.zalterel.ms.agent.common.storage.EulaPersistenceService
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService
import de.zalterel.ms.agent.common.storage.TestDoubleKeyValuePersistenceInMemory
import de.zalterel.ms.agent.di.LegalServiceModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewStateMachineTest {
    @Test
    fun privacyThenEulaThenMain() {
        val store = TestDoubleKeyValuePersistenceInMemory()
        val legal = LegalServiceModule.provideLegalService(PrivacyPersistenceService(store), EulaPersistenceService(store))
        val sut = ViewStateMachine(legal)
        assertEquals(ViewState.Privacy, sut.nextViewController())
        legal.setEulaAccepted()
        // Accepting the EULA is not enough on its own; the privacy screen comes first.
        assertEquals(ViewState.Privacy, sut.nextViewController())
        legal.setPrivacyAccepted()
        assertEquals(ViewState.Main, sut.nextViewController())
        // An accepted EULA one version below the expected one asks for the EULA again.
        legal.setEulaAccepted(legal.expectedEulaVersion - 1)
        assertEquals(ViewState.Eula, sut.nextViewController())
        legal.setEulaAccepted()
        // An explicit privacy refusal sends the user back to the privacy screen even though both
        // were accepted before.
        legal.setPrivacyExplicitDisagreed()
        assertEquals(ViewState.Privacy, sut.nextViewController())
    }
}
