/*
 * Shows an alert that explains the exact alarm permission. One button opens the system settings
 * screen for scheduling exact alarms, and the other only closes the dialog. Callers show it
 * through the companion create.
 */
package de.zalterel.ms.agent.service.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import de.zalterel.ms.agent.R

class ExactAlarmPermissionInformationDialogFragment() : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.exact_alarm_permission_text))
            .setPositiveButton(getString(R.string.exact_alarm_permission_grant)) { _, _ ->
                requestExactAlarmPermission()
            }
            .setNegativeButton(getString(R.string.exact_alarm_permission_cancel)) { _, _ ->

            }
            .create()
    }

    private fun requestExactAlarmPermission() {
        requireActivity().startActivity(Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
    }

    companion object{
        fun create(activity: FragmentActivity) {
            ExactAlarmPermissionInformationDialogFragment().show(activity.supportFragmentManager, "exactAlarmPermissionInformationDialogFragment")
        }
    }
}
