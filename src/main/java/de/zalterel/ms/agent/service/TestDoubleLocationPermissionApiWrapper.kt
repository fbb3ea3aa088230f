/*
 * Test double for the location permission API. Asking for permission grants it at once, and
 * showing the information dialog sets a flag tests can check.
 */
package de.zalterel.ms.agent.service

internal class TestDoubleLocationPermissionApiWrapper : LocationPermissionStateMachine.LocationPermissionApiWrapper {
    var hasPermission = false
    override fun hasPermissionGranted() = hasPermission
    override fun askForPermission() {
        hasPermission = true
    }

    var hasShownLocationPermissionInformationDialog = false
    override fun showLocationPermissionInformationDialog() {
        hasShownLocationPermissionInformationDialog = true
    }
}
