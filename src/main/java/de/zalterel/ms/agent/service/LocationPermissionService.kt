/*
 * Implements the location permission wrapper on top of the injected activity context. It checks
 * ACCESS_FINE_LOCATION and shows either the rationale dialog or the information dialog fragment.
 * The context must be an AppCompatActivity, because the dialog calls and the rationale check cast
 * it.
 */
package de.zalterel.ms.agent.service

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.qualifiers.ActivityContext

import de.zalterel.ms.agent.service.dialogs.LocationPermissionInformationDialogFragment
import de.zalterel.ms.agent.service.dialogs.LocationPermissionRationaleDialogFragment

import javax.inject.Inject

class LocationPermissionService @Inject constructor(
    @ActivityContext private val activity: Context
) : LocationPermissionStateMachine.LocationPermissionApiWrapper {

    private fun showLocationRationale() {
        LocationPermissionRationaleDialogFragment.create(activity as AppCompatActivity)
    }

    override fun askForPermission() {
        if (!hasPermissionGranted()) {
            // Both branches show the rationale dialog, so the rationale check does not change what
            // the user sees. Nothing is shown when permission is already granted.
            if (shouldExplainLocationPermissionRationale()) {
                showLocationRationale()
            } else {
                showLocationRationale() //we don't have a better version yet. explain shows same dialog.
            }
        }
    }

    override fun hasPermissionGranted(): Boolean {
        return activity.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun showLocationPermissionInformationDialog() {
        LocationPermissionInformationDialogFragment.create(activity as AppCompatActivity)
    }

    private fun shouldExplainLocationPermissionRationale() =
        (activity as AppCompatActivity).shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)

}
