/*
 * Shows the credentials prompt as an AlertDialog backed by a data-bound layout and an
 * activity-scoped view model. On resume the view model loads the stored username, password and
 * callback from AndroidCredentialsDialog. Every button and every cancel then reports through that
 * callback. The fragment removes itself when paused.
 */
package de.zalterel.ms.agent.service.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.databinding.DialogCredentialsBinding

class CredentialsDialogFragment
: DialogFragment()
{
    private lateinit var binding: DialogCredentialsBinding

    // Scoped to the activity, so this fragment and the activity share one instance.
    val viewmodel: CredentialsDialogViewModel by activityViewModels()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        binding = DataBindingUtil.inflate(
                requireActivity().layoutInflater,
                R.layout.dialog_credentials,
                null,
                false
        )

        // Lets the binding observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewmodel = viewmodel

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // Both confirm buttons report POSITIVE with the values the view model holds at click time;
        // the last argument is true for connect-and-save and false for connect-only.
        builder.setView(binding.root)
                .setPositiveButton(viewmodel.stringConnectAndSave, {dialogInterface, _ ->

                    viewmodel.callback!!.invoke(
                            ButtonType.POSITIVE,
                            viewmodel.userName,
                            viewmodel.passWord,
                            true
                    )
                })
                .setNegativeButton(viewmodel.stringConnect, {dialogInterface, _ ->

                    viewmodel.callback!!.invoke(
                            ButtonType.POSITIVE,
                            viewmodel.userName,
                            viewmodel.passWord,
                            false
                    )
                })
                .setNeutralButton(viewmodel.stringCancel, {dialogInterface, _ ->
                    // Cancelling reports NEGATIVE through onCancel, as back or a touch outside does.
                    dialogInterface.cancel()
                })


        return builder.create()
    }

    override fun onResume()
    {
        // Runs before super.onResume so the fields and callback are loaded first. If no callback
        // was stored, the button handlers' !! throws.
        viewmodel.viewOpened()
        super.onResume()
    }

    override fun onCancel(dialog: DialogInterface)
    {
        super.onCancel(dialog)
        // Reports NEGATIVE for the neutral button, back and outside touches alike.
        viewmodel.callback!!.invoke(
                ButtonType.NEGATIVE,
                viewmodel.userName,
                viewmodel.passWord,
                false
        )
    }

    override fun onPause()
    {
        // Drops the dialog whenever the screen pauses, so it does not reappear on return.
        // commitAllowingStateLoss avoids the exception when state was already saved.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()

        super.onPause()
    }
}
