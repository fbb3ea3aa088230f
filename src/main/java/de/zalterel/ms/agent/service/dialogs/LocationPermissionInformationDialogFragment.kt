/*
 * Shows a one-button notice about location permission after an update or restart. The button
 * handler is empty because AlertDialog dismisses itself on click.
 */
package de.zalterel.ms.agent.service.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import de.zalterel.ms.agent.R

class LocationPermissionInformationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setMessage(getString(R.string.locationPermissionInformationRestartInfo))
            .setPositiveButton(getString(R.string.understood)) { _, _ -> }
            .create()
    }

    companion object {
        fun create(activity: AppCompatActivity) {
            // The tag names this dialog in the activity's fragment manager, so it can be looked up
            // there later.
            LocationPermissionInformationDialogFragment().show(activity.supportFragmentManager, "locationAfterUpdateOrRestart")
        }
    }
}
