/*
 * Android dashboard logic built on the shared DashboardLogic. It keeps the shared state's suspend,
 * resume and OTP flags in line with restrictions and the active profile, and turns pause-button
 * presses into suspend, resume, stop or start/stop actions. viewOpened registers a restrictions
 * handler under the key "DashboardLogic" and viewClosed removes it, so the two calls must be
 * paired. Each update ends in uiUpdater.triggerUpdate, which requires a non-null uiUpdater while
 * the view is open. It also refreshes the license for the active profile's certificate and shows a
 * help dialog.
 */
package de.zalterel.ms.agent.dashboard

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import de.zalterel.ms.agent.common.dashboard.DashboardLogic
import de.zalterel.ms.agent.common.enums.LicenseCondition
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.LicenseControlService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.common.utils.StartStopButtonState
import de.zalterel.ms.agent.common.utils.StartStopLogic
import de.zalterel.ms.agent.service.AlarmPermissionStateMachine
import de.zalterel.ms.agent.utils.RestrictionsResolver
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import javax.inject.Inject

class AndroidDashboardLogic @Inject constructor(
    connectionStateService: ConnectionStateService,
    vpnManagementService: VpnManagementService,
    private val dialogService: DialogService,
    translationService: TranslationService,
    private val suspensionStorage: VpnSuspensionPersistenceService,
    loggingService: LoggingService,
    private val licenseControlService: LicenseControlService,
    private val restrictionsResolver: RestrictionsResolver,
    profileService: ProfileService,
    private val startStopLogic: StartStopLogic,
    private val appConfigService: AppConfigService,
    private val alarmPermissionStateMachine: AlarmPermissionStateMachine,
) : DashboardLogic(
    profileService,
    connectionStateService,
    vpnManagementService,
    loggingService,
    translationService
) {
    override fun viewOpened() {
        // On each restrictions update, the suspend permission is copied from the app config into
        // the state before the UI redraws.
        restrictionsResolver.addUpdateHandler("DashboardLogic") {
            state.allowVPNSuspend = appConfigService.allowVPNSuspend
            uiUpdater!!.triggerUpdate()
        }
        // This fires once right away, so allowVPNSuspend is current before the base class opens
        // the view.
        restrictionsResolver.triggerUpdate()
        super.viewOpened()
    }

    override fun viewClosed() {
        super.viewClosed()
        // The handler is removed after the base class has closed the view, using the same key as
        // in viewOpened.
        restrictionsResolver.removeUpdateHandler("DashboardLogic")
    }

    override fun reCalcCellVisibility() {
        uiUpdater!!.triggerUpdate()
    }

    override fun onProfileUpdate(
        allProfiles: List<VpnProfileConfig>,
        activeProfile: VpnProfileConfig?,
    ) {
        super.onProfileUpdate(allProfiles, activeProfile)

        // A missing or non-Ms profile uses only isMonitoringRequested and the stored suspension,
        // and ignores allowVPNSuspend. With a null profile, both flags end up false. Ms profiles
        // go through StartStopLogic, which also takes allowVPNSuspend into account.
        if (activeProfile == null || !ProfileHelper.isMs(activeProfile)) {
            state.isProfileSuspendable = activeProfile?.isMonitoringRequested == true
            state.isProfileResumeable =
                suspensionStorage.suspended && activeProfile?.isMonitoringRequested == false
        } else {
            state.isProfileSuspendable = StartStopLogic.isProfileSuspendable(
                state.allowVPNSuspend,
                activeProfile.isMonitoringRequested == true
            )
            state.isProfileResumeable = StartStopLogic.isProfileResumable(
                state.allowVPNSuspend, suspensionStorage.suspended,
                activeProfile.isMonitoringRequested == true
            )
        }

        // The OTP flag follows the active profile, and a null or unset value counts as false.
        state.isOtpEnabled = activeProfile?.isTwoFactorRequired == true
        uiUpdater!!.triggerUpdate()
    }

    /**
     * The action depends on the button state, which is worked out from the shared state at the
     * moment of the press.
     */
    fun handlePauseButtonPressed(activity: FragmentActivity) {
        when (StartStopLogic.calcStartStopButtonState(state)) {
            StartStopButtonState.Suspendable,
            StartStopButtonState.SpinningConnectSuspendable -> {
                // Exact alarm permission is handled before the dialog opens. The dialog shows list
                // entries 1 to 6, so a chosen index 0 stands for entry 1.
                alarmPermissionStateMachine.handleExactAlarmPermission(activity)
                // The VpnSuspension list must hold at least 7 entries, or subList throws. The
                // dialog's index is passed unchanged to suspend.
                dialogService.showDropdownDialog(
                    translationService.getTranslation(StringResource.VpnSuspensionDialogMessage),
                    null,
                    translationService.getTranslation(StringListResource.VpnSuspension).subList(1, 7),
                    { index -> startStopLogic.suspend(index) }
                )
            }

            StartStopButtonState.Resumeable -> startStopLogic.resume()
            // While connecting without the suspend option, a press stops the connection attempt.
            StartStopButtonState.SpinningConnect -> startStopLogic.stop()
            StartStopButtonState.StartStop -> startStopLogic.handleStartStopCase(state)
            // Presses during a disconnect are ignored.
            StartStopButtonState.SpinningDisconnect -> return
        }
    }

    fun refreshLicense() {
        // With no active profile there is nothing to refresh. Otherwise the profile must have an
        // OpenVPN config with a certificate.
        val activeProfile = profileService.getActiveProfile() ?: return
        val cert = activeProfile.openVpnConfig!!.certificate!!

        // The UI redraws only when the refresh returns code 200 and the license then reads VALID.
        // Any other result leaves the view unchanged.
        licenseControlService.refreshLicenseWithComplianceCheck(cert) { code ->
            if (code == 200 && licenseControlService.getLicenseCondition() == LicenseCondition.VALID) {
                uiUpdater!!.triggerUpdate()
            }
        }
    }

    fun openHelpText(context: Activity) {
        val alertDialog = AlertDialog.Builder(context)

        alertDialog.setTitle(translationService.getTranslation(StringResource.DashboardChartExplanationTitle))
        alertDialog.setMessage(translationService.getTranslation(StringResource.DashboardChartExplanation))
        // With a null listener, the button only closes the dialog, and its label is fixed text
        // rather than a translation.
        alertDialog.setPositiveButton("Ok", null)

        alertDialog.show()
    }
}
