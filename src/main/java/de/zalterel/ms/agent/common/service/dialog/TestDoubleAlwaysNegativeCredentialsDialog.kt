/*
 * Credentials dialog double that runs the base create, then immediately reports a NEGATIVE click
 * with a null username, password and save flag.
 */
package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

class TestDoubleAlwaysNegativeCredentialsDialog : TestDoubleCredentialsDialog() {
    override fun create(
        currentUsername: String?,
        currentPassword: String?,
        callback: (buttonType: ButtonType, username: String?, password: String?, saveCredentials: Boolean?) -> Unit
    ) {
        super.create(currentUsername, currentPassword, callback)
        callback(ButtonType.NEGATIVE, null, null, null)
    }
}
