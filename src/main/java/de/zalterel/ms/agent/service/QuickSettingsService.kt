/*
 * Drives a quick settings tile that shows the VPN state and starts or stops the VPN when tapped.
 * While the tile is listening, it registers an update handler with the VPN management service
 * under this class's name, and the handler is removed again when listening stops. On a click,
 * suspend and resume flags are worked out from the active profile, the app config and the stored
 * suspension state. These flags and the profile's two-factor flag are then handed to
 * startStopLogic.
 */
package de.zalterel.ms.agent.service

import android.service.quicksettings.Tile

import dagger.hilt.android.AndroidEntryPoint

import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.common.utils.StartStopLogic

import javax.inject.Inject

@AndroidEntryPoint
class QuickSettingsService : Hilt_QuickSettingsService() {
    @Inject lateinit var appConfigService: AppConfigService
    @Inject lateinit var profileService: ProfileService
    @Inject lateinit var startStopLogic: StartStopLogic
    @Inject lateinit var vpnManagementService: VpnManagementService
    @Inject lateinit var vpnSuspensionStorage: VpnSuspensionPersistenceService

    override fun onStartListening() {
        vpnManagementService.addUpdateHandler(javaClass.name) {
            val tile = qsTile
            // Always-on is checked first, so an always-on VPN shows as unavailable even when it is
            // connected.
            val state = when {
                vpnManagementService.isAlwaysOnActive -> {
                    log("&& STATE_UNAVAILABLE")
                    Tile.STATE_UNAVAILABLE
                }

                vpnManagementService.isConnected() -> {
                    log("&& STATE_ACTIVE")
                    Tile.STATE_ACTIVE
                }

                else -> {
                    log("&& STATE_INACTIVE")
                    Tile.STATE_INACTIVE
                }
            }
            tile.state = state
            tile.updateTile()
        }
        // Asks for an update right after registering, so the tile state is set now instead of on
        // the next VPN change.
        vpnManagementService.triggerUpdate()
    }

    override fun onStopListening() {
        // Uses the same key as the registration, so the handler added in onStartListening is the
        // one removed.
        vpnManagementService.removeUpdateHandler(javaClass.name)
    }

    override fun onClick() {
        // With no active profile the tap is ignored.
        val activeProfile = profileService.getActiveProfile() ?: return
        val isVpnSuspendAllowed = StartStopLogic.isVpnSuspendAllowed(
            activeProfile,
            appConfigService.allowVPNSuspend
        )
        val isProfileResumable = StartStopLogic.isProfileResumable(
            isVpnSuspendAllowed,
            vpnSuspensionStorage.suspended,
            activeProfile.isMonitoringRequested == true
        )
        val isProfileSuspendable = StartStopLogic.isProfileSuspendable(
            isVpnSuspendAllowed,
            activeProfile.isMonitoringRequested == true
        )
        startStopLogic.clicked(
            activeProfile.isTwoFactorRequired == true,
            isProfileSuspendable,
            isProfileResumable
        )
    }
}
