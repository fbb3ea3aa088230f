/*
 * Credentials dialog double that runs the base create, then immediately reports a POSITIVE click
 * with the fixed credentials "Foo"/"Bar" and saveCredentials false.
 */
package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

class TestDoubleAlwaysPositiveCredentialsDialog : TestDoubleCredentialsDialog() {
    override fun create(
        currentUsername: String?,
        currentPassword: String?,
        callback: (buttonType: ButtonType, username: String?, password: String?, saveCredentials: Boolean?) -> Unit
    ) {
        super.create(currentUsername, currentPassword, callback)
        callback(ButtonType.POSITIVE, "Foo", "Bar", false)
    }
}
