/*
 * Explains why fine location access is needed before the system prompt appears. The positive
 * button launches the platform permission request, and the negative button closes the dialog
 * without asking. @AndroidEntryPoint makes the fragment a Hilt injection target, although nothing
 * is injected here.
 */
package de.zalterel.ms.agent.service.dialogs

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R

@AndroidEntryPoint
class LocationPermissionRationaleDialogFragment() : Hilt_LocationPermissionRationaleDialogFragment() {

    /**
     * The launcher is a property initializer because activity result launchers must be registered
     * before the fragment is created. The grant result is ignored.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setMessage(getString(R.string.locationPermissionRationaleExplanationMessage))
            .setPositiveButton(getString(R.string.locationPermissionRationaleOpenPermssionDialog)) { _, _ ->
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            .setNegativeButton(getString(R.string.locationPermissionRationaleContinueWithoutPermission)) { _, _ -> }
            .create()
    }

    companion object {
        fun create(activity: AppCompatActivity) {
            LocationPermissionRationaleDialogFragment().show(activity.supportFragmentManager, "location")
        }
    }
}
