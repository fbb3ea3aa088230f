/*
 * Two-factor dialog double that runs the base create, then answers NEGATIVE with a null pin.
 */
package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

class TestDoubleAlwaysNegativeTwoFactorDialog : TestDoubleTwoFactorDialog() {
    override fun create(callback: (ButtonType, String?) -> Unit) {
        super.create(callback)
        callback(ButtonType.NEGATIVE, null)
    }
}
