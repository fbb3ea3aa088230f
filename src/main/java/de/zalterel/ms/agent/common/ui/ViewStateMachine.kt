package de.zalterel.ms.agent.common.ui

import de.zalterel.ms.agent.common.service.LegalService

class ViewStateMachine(private val legalService: LegalService) {
    /**
     * Decide what [ViewController] will be displayed next, defaults to [ViewState.Main]
     *
     * @return A [ViewState.Privacy] when the user has NOT accepted the privacy agreement.
     * A [ViewState.Eula] when the user has NOT accepted the eula and has already accepted the privacy.
     * [ViewState.Main] if both eula and privacy has already been accepted or the user doesn't need
     * to accept either eula nor privacy.
     */
    fun nextViewController(): ViewState = when {
        // Privacy is checked first, so the EULA is only shown once privacy is accepted; swapping
        // these lines changes the screen order.
        !legalService.isPrivacyCompliant -> ViewState.Privacy
        !legalService.isEulaCompliant -> ViewState.Eula
        else -> ViewState.Main
    }
}
