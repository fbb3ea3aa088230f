/*
 * Holds the two-factor prompt's texts, the typed token and the result callback for
 * TwoFactorDialogFragment, which has it read the callback from the injected AndroidTwoFactorDialog
 * when its view opens.
 */
package de.zalterel.ms.agent.service.dialogs

import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

class TwoFactorViewModel @Inject constructor(
    private val twoFactorDialog: AndroidTwoFactorDialog,
    translationService: TranslationService
) : ViewModelBase() {

    /**
     * Translations are looked up once, when the view model is built.
     */
    val stringTitle = translationService.getTranslation(StringResource.TwoFactorCode)
    val stringConnect = translationService.getTranslation(StringResource.Connect)
    val stringCancel = translationService.getTranslation(StringResource.Cancel)

    /**
     * Stays null until viewOpened runs.
     */
    var callback: ((ButtonType, String) -> Unit)? = null

    fun reset() {
        token = ""
    }

    fun viewOpened() {
        callback = twoFactorDialog.callback
    }

    @get:Bindable
    var token: String = ""
        set(value) {
            // The check uses the untrimmed input: with "123" stored, typing "123 " stores "123"
            // again and still notifies.
            if (field != value) {
                field = value.trim()
                // generated binding id of the token property
                notifyPropertyChanged(BR.token)
            }
        }

}
