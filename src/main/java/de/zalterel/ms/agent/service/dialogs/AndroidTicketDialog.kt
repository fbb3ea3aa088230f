/*
 * Stores the caller's callback, then shows a TicketDialogFragment tagged "ticket" through the
 * activity's support fragment manager. The context must be an AppCompatActivity, or the cast
 * throws.
 */
package de.zalterel.ms.agent.service.dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.service.dialog.TicketDialog
import javax.inject.Inject

class AndroidTicketDialog
@Inject
constructor(
        private val context: Context
) : TicketDialog
{
    var callback: ((ButtonType, String) -> Unit)? = null

    override fun create(callback: (ButtonType, String?) -> Unit)
    {
        this.callback = callback

        val dialog = TicketDialogFragment()
        dialog.show((context as AppCompatActivity).supportFragmentManager, "ticket")
    }
}
