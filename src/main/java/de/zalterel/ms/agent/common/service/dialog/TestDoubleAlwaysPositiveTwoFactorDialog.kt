/*
 * Two-factor dialog double that runs the base create, then answers POSITIVE with the fixed pin
 * "123456".
 */
package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

class TestDoubleAlwaysPositiveTwoFactorDialog : TestDoubleTwoFactorDialog() {
    override fun create(callback: (ButtonType, String?) -> Unit) {
        super.create(callback)
        callback(ButtonType.POSITIVE, "123456")
    }
}
