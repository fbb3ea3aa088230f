/*
 * Picks the profile import path: devices reporting any camera get the options dialog, while all
 * others go straight to file import.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan

import android.content.Context
import android.content.pm.PackageManager

object ProfileImportLogic {
    /**
     * FEATURE_CAMERA_ANY counts front, back or external cameras.
     */
    fun Context.hasCameraHardware(): Boolean = this.applicationContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    fun showOptionsDialogOrOpenFileImport(hasCameraHardware: Boolean, openOptionsDialog: () -> Unit,
                                          openFileImport: () -> Unit) {
        if (hasCameraHardware) openOptionsDialog()
        else openFileImport()
    }
}
