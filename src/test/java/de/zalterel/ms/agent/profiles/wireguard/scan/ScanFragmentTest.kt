/*
 * Robolectric test of adding a WireGuard profile by scanning a code. It reports a camera feature
 * so the add button opens a chooser dialog with a scan entry. It then answers the camera
 * permission request by hand and feeds text to the scanner view. Each scan must go from the
 * scanner destination back to the profile list. A valid config becomes a profile titled "WireGuard
 * Scan", and unparsable text only shows the parse-error toast.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.navigation.findNavController
import com.budiyev.android.codescanner.CodeScannerView
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.profiles.idle
import de.zalterel.ms.agent.profiles.openProfiles
import de.zalterel.ms.agent.profiles.tap
import de.zalterel.ms.agent.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {
    @Test
    fun scannedCodeBecomesWireGuardProfile() {
        val activity = startMainActivity()
        // With a camera present, the add button opens a chooser dialog instead of going straight
        // to the file picker.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        activity.openProfiles()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        fun openScanner() {
            activity.findViewById<View>(R.id.addVpnProfileFloatingActionButton)!!.tap()
            // The scan button lives in the latest dialog, not in the activity's layout.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonImportScan)!!.tap()
        }
        fun scan(text: String) {
            // Each scan must start on the scanner and end on the list, even when the text cannot
            // be parsed.
            assertEquals(R.id.navigation_qrscan, nav.currentDestination!!.id)
            activity.findViewById<CodeScannerView>(R.id.qrScanViewFinder)!!.decode(text)
            idle()
            assertEquals(R.id.navigation_profile_list, nav.currentDestination!!.id)
        }
        openScanner()
        // The first time the app asks for the camera, and the user allows it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not answer permission requests, so the grant is recorded and the result
        // callback is called directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val wg = "[Interface]\nAddress = 10.0.0.2/32\nPrivateKey = AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE=\n\n" +
            "[Peer]\nPublicKey = AgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgI=\nAllowedIPs = 0.0.0.0/0\nEndpoint = 127.0.0.1:51820\n"
        scan(wg)
        // `single()` also proves that the scan added exactly one profile.
        val profile = activity.profileService.getProfiles().single()
        assertEquals("WireGuard Scan", profile.title)
        assertEquals(wg, profile.wireGuardConfig!!.toWgQuickString())

        openScanner()
        scan("not a config")
        assertEquals("Could not parse WireGuard configuration file!", ShadowToast.getTextOfLatestToast())
        // The failed scan left the stored profiles unchanged.
        assertEquals(listOf(profile.uuid), activity.profileService.getProfiles().map { it.uuid })
    }
}
