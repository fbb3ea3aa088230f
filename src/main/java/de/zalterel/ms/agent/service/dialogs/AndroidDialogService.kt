/*
 * Builds and shows AlertDialogs from plain strings, mapping each button or list choice back to the
 * caller's callback. Each optional element appears only when its string is non-null and non-empty.
 * The injected context must be an Activity, or the casts throw ClassCastException.
 */
package de.zalterel.ms.agent.service.dialogs

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.service.DialogService
import javax.inject.Inject

class AndroidDialogService
@Inject
constructor(
        private val context: Context
) : DialogService
{
    override fun showDialog(
            title: String?,
            dialog: String?,
            positive: String?,
            neutral: String?,
            negative: String?,
            callback: (ButtonType) -> Unit
    )
    {
        val builder = AlertDialog.Builder(context as Activity)
        if (!title.isNullOrEmpty())
        {
            builder.setTitle(title)
        }
        if (!dialog.isNullOrEmpty())
        {
            builder.setMessage(dialog)
        }
        if (!positive.isNullOrEmpty())
        {
            builder.setPositiveButton(positive) { _, _ -> callback(ButtonType.POSITIVE) }
        }
        if (!neutral.isNullOrEmpty())
        {
            builder.setNeutralButton(neutral) { _, _ -> callback(ButtonType.NEUTRAL) }
        }
        if (!negative.isNullOrEmpty())
        {
            builder.setNegativeButton(negative) { _, _ -> callback(ButtonType.NEGATIVE) }
        }
        // Back or a touch outside reports NEGATIVE only when a negative label was given; with no
        // negative label, cancelling calls nothing.
        if (!negative.isNullOrEmpty())
        {
            builder.setOnCancelListener { callback(ButtonType.NEGATIVE) }
        }
        builder.show()
    }


    override fun showDropdownDialog(
            title: String?,
            dialog: String?,
            items: List<String>,
            callback: (Int) -> Unit
    )
    {
        // With an empty list or a finishing activity, no dialog appears and the callback is never
        // called.
        if (items.isNotEmpty() && !(context as Activity).isFinishing)
        {
            val builder = AlertDialog.Builder(context)

            if (!title.isNullOrEmpty())
            {
                builder.setTitle(title)
            }

            if (!dialog.isNullOrEmpty())
            {
                builder.setMessage(dialog)
            }

            // The callback receives the zero-based index into items, for example 1 for the second
            // entry.
            builder.setItems(items.toTypedArray()) { _, position -> callback.invoke(position) }
            builder.show()
        }
    }
}
