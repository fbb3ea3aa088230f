/*
 * Turns a click on the notification's button into a suspend or resume action. It reads the active
 * profile and the app config, works out whether suspension is allowed, whether the profile can be
 * resumed and whether it can be suspended, and hands these flags to startStopLogic.clicked.
 * Because the constructor takes dependencies, the receiver has no no-argument constructor and must
 * be registered from code with them supplied.
 */
package de.zalterel.ms.agent.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.common.utils.StartStopLogic

class NotificationButtonClickReceiver(
    private val vpnSuspensionStorage: VpnSuspensionPersistenceService,
    private val profileService: ProfileService,
    private val startStopLogic: StartStopLogic,
    private val appConfigService: AppConfigService,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        log("&&-- NotificationButtonClickReceiver.onReceive")
        if (intent?.action == "de.zalterel.ms.agent.foregroundservice.NOTIFICATION_BUTTON") {
            // With no active profile the click is ignored, and a null intent also falls through
            // the action check above; the == true checks below turn null flags into false.
            val profile = profileService.getActiveProfile() ?: return
            val isVpnSuspensionAllowCustomConfig = StartStopLogic.isVpnSuspendAllowed(profile, appConfigService.allowVPNSuspend)
            val is2FARequired = profile.isTwoFactorRequired == true
            val isResumable = StartStopLogic.isProfileResumable(
                isVpnSuspensionAllowCustomConfig,
                vpnSuspensionStorage.suspended,
                profile.isMonitoringRequested == true
            )
            val isSuspendable = StartStopLogic.isProfileSuspendable(
                isVpnSuspensionAllowCustomConfig,
                profile.isMonitoringRequested == true,
            )
            startStopLogic.clicked(
                is2FARequired,
                isSuspendable,
                isResumable
            )
        }
    }
}
