package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

/**
 * The pin is nullable; the negative test double reports null with NEGATIVE.
 */
interface TwoFactorDialog {
    /**
     * Creates the two-factor authentication dialog.
     *
     * @param callback function that handles clicks on the dialog buttons.
     */
    fun create(callback: (buttonType: ButtonType, pin: String?) -> Unit)
}
