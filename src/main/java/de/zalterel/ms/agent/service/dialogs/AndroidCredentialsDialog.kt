/*
 * Records the current username, password and result callback in an application-wide singleton,
 * then launches MainActivity with a credentials-dialog action. Nothing is shown here:
 * CredentialsDialogViewModel.viewOpened later copies these fields, so create must run before the
 * dialog fragment resumes. A later create replaces all three values.
 */
package de.zalterel.ms.agent.service.dialogs

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.service.dialog.CredentialsDialog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidCredentialsDialog
@Inject
constructor(
        @ApplicationContext
        private val context: Context
) : CredentialsDialog
{
    var userName: String? = null
    var passWord: String? = null
    // Stores the caller's callback, which takes Boolean?, in a Boolean-typed slot; Kotlin's
    // function-parameter contravariance allows this.
    var callback: ((ButtonType, String?, String?, Boolean) -> Unit)? = null


    override fun create(
            currentUsername: String?,
            currentPassword: String?,
            callback: (ButtonType, String?, String?, Boolean?) -> Unit
    )
    {
        this.userName = currentUsername
        this.passWord = currentPassword
        this.callback = callback

        startMainActivity()
    }

    private fun startMainActivity()
    {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context is the application context, not an
        // Activity.
        val intent = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setAction("de.zalterel.ms.agent.ACTION_START_VPN_CREDENTIALS_DIALOG")
        context.startActivity(intent);
    }
}
