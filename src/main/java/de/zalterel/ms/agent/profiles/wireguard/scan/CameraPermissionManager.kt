/*
 * Chooses between opening the scanner and requesting camera access: callers check the grant with
 * hasCameraPermission, branch with askCameraPermissionOrScan, then pass the request outcome to
 * onPermissionResult.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object CameraPermissionManager {
    const val camPermission = Manifest.permission.CAMERA

    fun Context.hasCameraPermission(): Boolean =
            ContextCompat.checkSelfPermission(this, camPermission) == PackageManager.PERMISSION_GRANTED

    fun askCameraPermissionOrScan(hasPermission: Boolean, navigateToScan: () -> Unit,
                                  askPermission: () -> Unit) {
        if (hasPermission) navigateToScan()
        else askPermission()
    }

    fun onPermissionResult(isGranted: Boolean, onGranted: () -> Unit) {
        // A denied request invokes nothing, so the caller stays where it is.
        if (isGranted) onGranted()
    }
}
