package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

open class TestDoubleCredentialsDialog : CredentialsDialog {
    var dialogWasOpen: Boolean = false

    /**
     * Only records the call; the callback is never invoked here.
     */
    override fun create(
        currentUsername: String?,
        currentPassword: String?,
        callback: (buttonType: ButtonType, username: String?, password: String?, saveCredentials: Boolean?) -> Unit
    ) {
        dialogWasOpen = true
    }
}
