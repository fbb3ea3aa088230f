package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

/**
 * Username, password and save flag in the callback are all nullable; a NEGATIVE press may report
 * them as null.
 */
interface CredentialsDialog {
    /**
     * Creates the credentials dialog.
     *
     * @param currentUsername from where to get the old username.
     * @param currentPassword from where to get the old password.
     * @param callback function that handles clicks on the dialog buttons.
     */
    fun create(currentUsername: String?, currentPassword: String?, callback: (buttonType: ButtonType, username: String?, password: String?, saveCredentials: Boolean?) -> Unit)
}
