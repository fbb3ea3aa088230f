/*
 * Shows a data-bound two-factor code prompt in an AlertDialog. The view model is activity-scoped,
 * so its token is cleared on each creation, and the callback it calls on Connect is copied in
 * during onResume.
 */
package de.zalterel.ms.agent.service.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.databinding.DialogTwoFactorBinding

class TwoFactorDialogFragment : DialogFragment() {

    /**
     * Activity scope means the same instance, and its token, outlives this fragment.
     */
    private val viewmodel by activityViewModels<TwoFactorViewModel>()

    private lateinit var binding: DialogTwoFactorBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil
            .inflate(requireActivity().layoutInflater, R.layout.dialog_two_factor, null, false)
        binding.lifecycleOwner = this
        binding.viewmodel = viewmodel

        viewmodel.reset()

        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(viewmodel.stringConnect) { _, _ ->
                viewmodel.callback!!(ButtonType.POSITIVE, viewmodel.token)
            }
            .setNegativeButton(viewmodel.stringCancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
    }

    override fun onResume() {
        viewmodel.viewOpened()

        super.onResume()
    }

    override fun onPause() {
        // Removing on pause keeps the dialog from coming back on resume, and allowing state loss
        // lets this commit after the state was saved.
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commitAllowingStateLoss()

        super.onPause()
    }
}
