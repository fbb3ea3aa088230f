/*
 * Decides when to request fine location permission and when to show the location info dialog. Both
 * depend on whether the active profile requests monitoring and has excluded WLAN SSIDs. Platform
 * calls go through LocationPermissionApiWrapper, and the info dialog's shown-once flag goes
 * through LocationPermissionInfoStorageService. The companion's extension functions let other code
 * check the same profile condition, combined with a direct permission check on a given context.
 */
package de.zalterel.ms.agent.service

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context

import androidx.core.content.PermissionChecker
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.service.ProfileService

import javax.inject.Inject

class LocationPermissionStateMachine @Inject constructor(
    private val locationPermissionApiWrapper: LocationPermissionApiWrapper,
    private val profileService: ProfileService,
    private val locationPermissionInfoStorageService: LocationPermissionInfoStorageService,
    private val buildVersionWrapper: BuildVersionWrapper
) {
    interface LocationPermissionApiWrapper {
        fun askForPermission()
        fun hasPermissionGranted(): Boolean

        /**
         * Show the info dialog that notifies the user that we request the location permission in order
         * for the monitoring to work.
         */
        fun showLocationPermissionInformationDialog()
    }

    /**
     * This flag lives in memory only, so each instance asks at most once, while a new instance can
     * ask again.
     */
    private var alreadyAsked = false

    fun shouldAskForPermission(activeProfile: VpnProfileConfig): Boolean =
        !alreadyAsked && !locationPermissionApiWrapper.hasPermissionGranted() && activeProfileHasExcludedSSIDsAndMonitoringActive(
            activeProfile
        )

    fun askForPermission() {
        // The flag is set before asking, so shouldAskForPermission returns false from then on,
        // even if the user denies.
        alreadyAsked = true
        locationPermissionApiWrapper.askForPermission()
    }

    fun handleLocationPermission() {
        profileService.getActiveProfile()?.let { profile ->
            if (shouldAskForPermission(profile)) {
                askForPermission()
            }
        }
    }


    fun showLocationPermissionInformationDialogIfNeeded() {
        profileService.getActiveProfile()?.let { activeProfile ->
            val isRequestingSsidsAndMonitoring = activeProfileHasExcludedSSIDsAndMonitoringActive(activeProfile)
            // The dialog is shown only on Android 11 and above, and only once permission is
            // granted. For example, a profile with monitoring but no excluded SSIDs gets no
            // dialog.
            if (buildVersionWrapper.isAndroid11AndAbove() && isRequestingSsidsAndMonitoring && locationPermissionApiWrapper.hasPermissionGranted()) {
                val alreadyShownLocationInfoDialog =
                    locationPermissionInfoStorageService.alreadyShownLocationInfoDialog
                if (!alreadyShownLocationInfoDialog) {
                    // The flag is stored before the dialog is shown, so the dialog appears at most
                    // once across launches.
                    locationPermissionInfoStorageService.alreadyShownLocationInfoDialog = true
                    locationPermissionApiWrapper.showLocationPermissionInformationDialog()
                }
            }
        }
    }

    companion object {
        private fun hasLocationPermissionGranted(context: Context) =
            PermissionChecker.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            ) == PERMISSION_GRANTED

        private fun activeProfileHasExcludedSSIDsAndMonitoringActive(profile: VpnProfileConfig?) =
            (profile?.isMonitoringRequested == true) && profile.excludedWlanSsids?.isNotEmpty() == true

        fun VpnProfileConfig?.hasExcludedSSIDsAndActiveMonitoring() =
            activeProfileHasExcludedSSIDsAndMonitoringActive(this)

        fun ProfileService.needsLocationService(context: Context) =
            activeProfileHasExcludedSSIDsAndMonitoringActive(this.getActiveProfile()) && hasLocationPermissionGranted(
                context
            )

        fun ProfileService.isSsidNeededWithoutPermissionGranted(context: Context) =
            activeProfileHasExcludedSSIDsAndMonitoringActive(this.getActiveProfile()) && !hasLocationPermissionGranted(
                context
            )
    }
}
