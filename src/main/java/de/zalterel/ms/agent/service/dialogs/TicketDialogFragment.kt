/*
 * Collects a support ticket id in a data-bound dialog and sends it. The view model is shared with
 * the activity. onResume gives it the injected AndroidTicketDialog, whose callback the send button
 * later calls with the entered id.
 */
package de.zalterel.ms.agent.service.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.databinding.DialogTicketBinding
import javax.inject.Inject

@AndroidEntryPoint
class TicketDialogFragment : Hilt_TicketDialogFragment() {

    private lateinit var binding: DialogTicketBinding

    @Inject
    lateinit var ticketDialog: AndroidTicketDialog

    private val viewmodel: TicketDialogViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ticket, null, false)
        binding.lifecycleOwner = this

        binding.viewmodel = viewmodel
        // The view model is activity scoped and outlives each dialog, so the previous entry is
        // cleared every time the dialog is created.
        viewmodel.reset()

        val builder = AlertDialog.Builder(activity)

        builder
            .setView(binding.root)
            .setPositiveButton(viewmodel.stringSend) {_, _ ->
                viewmodel.callback!!.invoke(ButtonType.POSITIVE, viewmodel.ticketId)
            }
            .setNegativeButton(viewmodel.stringCancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        // Create the AlertDialog object and return it
        return builder.create()

    }

    override fun onResume() {
        viewmodel.viewOpened(ticketDialog)

        super.onResume()
    }

    override fun onPause() {
        // Removes the dialog on every pause. Allowing state loss avoids the exception a normal
        // commit throws once the state has been saved.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        super.onPause()
    }
}
