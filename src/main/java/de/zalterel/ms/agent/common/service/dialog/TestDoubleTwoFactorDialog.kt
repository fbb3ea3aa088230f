/*
 * Two-factor dialog double that never invokes the callback and only records that create was
 * called.
 */
package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

open class TestDoubleTwoFactorDialog: TwoFactorDialog {
    var dialogWasOpen: Boolean = false

    override fun create(callback: (ButtonType, String?) -> Unit) {
        dialogWasOpen = true
    }
}
