/*
 * Holds the ticket dialog's state: translated labels read once at construction, the bindable
 * ticket id, and the callback taken from AndroidTicketDialog when the view opens.
 * TicketDialogFragment calls reset on creation and viewOpened on resume.
 */
package de.zalterel.ms.agent.service.dialogs

import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

class TicketDialogViewModel @Inject constructor(
    translationService: TranslationService
) : ViewModelBase() {

    val stringTitle = translationService.getTranslation(StringResource.SupportTicketId)
    val stringPlaceholder = translationService.getTranslation(StringResource.SupportTicketIdPlaceholder)
    val stringSend = translationService.getTranslation(StringResource.Send)
    val stringCancel = translationService.getTranslation(StringResource.Cancel)

    @get:Bindable
    var ticketId: String = ""
        set(value) {
            field = value
            // Notifying BR.ticketId refreshes the bound views, including after reset clears the
            // id.
            notifyPropertyChanged(BR.ticketId)
        }

    var callback: ((ButtonType, String) -> Unit)? = null
    private var ticketDialog : AndroidTicketDialog? = null

    fun reset() {
        ticketId = ""
    }

    fun viewOpened(ticketDialog: AndroidTicketDialog){
        this.ticketDialog = ticketDialog
        // The callback is read only at this point, so a callback set on the dialog later is seen
        // only after the next resume.
        callback = ticketDialog.callback
    }
}
