/*
 * Holds the bindable username and password for the credentials dialog, plus translated button
 * labels. viewOpened copies the pending values and callback from the singleton
 * AndroidCredentialsDialog. Until it runs, all three stay null.
 */
package de.zalterel.ms.agent.service.dialogs

import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

class CredentialsDialogViewModel
@Inject
constructor(
        private val credentialsDialog: AndroidCredentialsDialog,

        translationService: TranslationService
) : ViewModelBase()
{
    var callback: ((ButtonType, String?, String?, Boolean) -> Unit)? = null

    // Translated once, at construction, so a language change afterwards is not reflected.
    val stringConnectAndSave = translationService.getTranslation(StringResource.ConnectAndSave)
    val stringConnect = translationService.getTranslation(StringResource.Connect)
    val stringCancel = translationService.getTranslation(StringResource.Cancel)

    @get:Bindable
    var userName: String? = null
        set(value)
        {
            // Skips the notification when the value is unchanged, so re-setting the same text
            // fires nothing.
            if(field != value)
            {
                field = value
                notifyPropertyChanged(BR.userName)
            }
        }

    @get:Bindable
    var passWord: String? = null
        set(value)
        {
            if(field != value)
            {
                field = value
                notifyPropertyChanged(BR.passWord)
            }
        }

    // Overwrites any edits with the singleton's stored values each time it is called, which
    // happens on every resume.
    fun viewOpened()
    {
        userName = credentialsDialog.userName
        passWord = credentialsDialog.passWord
        callback = credentialsDialog.callback
    }
}
