/*
 * Runs a VPN profile editor screen. When the view opens it seeds a shared state holder, and when
 * the view closes it copies the view's edits back into it. On save it validates the MTU, logs any
 * change to on-demand monitoring, merges the edits into the stored profile and persists it. Back
 * navigation compares the merged edits with the last saved state; if they differ it asks whether
 * to save, discard or stay, and a flag stops a second dialog from opening. Subclasses attach and
 * detach update handlers through the two open hooks.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.ToastService
import de.zalterel.ms.agent.common.service.Validator
import de.zalterel.ms.agent.common.service.VpnManagementService

open class ProfileEditorLogic(
    protected val profileService: ProfileService,
    protected val stateBridge: ProfileEditorUiStateBridge,
    protected val opener: ProfileEditorTableOpener,
    protected val validator: Validator,
    protected val toastService: ToastService,
    protected val translator: TranslationService,
    protected val loggingService: LoggingService,
    protected val vpnManagementService: VpnManagementService,
    protected val dialogService: DialogService
) {

    /**
     * Set when the pending-changes dialog is shown and cleared in each of its three button
     * branches. While it is true, a back press with unsaved edits does nothing.
     */
    private var isDialogShown = false

    /**
     * Supplies the view's current state and renders given state. It must be assigned before
     * viewOpened, viewClosed or save run, because those dereference it with !!.
     */
    var uiUpdater: UIUpdaterProfileEditorView? = null

    fun viewOpened(profile: VpnProfileConfig) {
        // The bridge state must be non-null after this call, since the render below reads state!!.
        stateBridge.setIfEmpty(profile)
        addUpdateHandler()
        uiUpdater!!.updateUICallback(stateBridge.state!!)
    }

    fun viewClosed() {
        removeUpdateHandler()
        // Stores the view's current edits in the bridge so that they outlive the closed view.
        stateBridge.update(uiUpdater!!.getUIState())
    }

    open fun addUpdateHandler() {
        // To be filled in subclass, ignored in superclass.
    }

    open fun removeUpdateHandler() {
        // To be filled in subclass, ignored in superclass.
    }

    fun save(showToast: Boolean = true) {
        val uiState = uiUpdater!!.getUIState()

        // A non-null result is a validation message. In that case only the unsaved toast is shown
        // and nothing is persisted or logged.
        val invalidValues = validate(uiState)
        if (invalidValues != null) {
            toastService.show(translator.getTranslation(StringResource.ProfileEditorToastUnsave), 1.0)
        } else {
            // Monitoring is logged only when the edited flag differs from the bridge's stored one,
            // so a save that leaves it unchanged writes no log entry.
            if (uiState.isMonitoringRequested != stateBridge.state?.isMonitoringRequested) {
                loggingService.syncUpdateActiveConnection()
                if (uiState.isMonitoringRequested == true) {
                    loggingService.addLog(
                        ClientLogType.INFORMATION,
                        "VPNOnDemand enabled by user interaction",
                        -1
                    )
                } else {
                    loggingService.addLog(
                        ClientLogType.INFORMATION,
                        "VPNOnDemand disabled by user interaction",
                        -1
                    )
                }
            }

            // This is null when the bridge holds no state; then nothing is saved and no success
            // toast appears.
            val updatedConfig =
                stateBridge.state?.let { ProfileHelper.mergeProfile(uiState, it) }

            if (updatedConfig != null) {
                profileService.updateProfile(updatedConfig, {
                    // Only a connected session on the profile being edited is reconnected, so that
                    // it picks up the saved settings. Other profiles are just stored.
                    if (updatedConfig.uuid == profileService.getActiveProfile()?.uuid && vpnManagementService.isConnected()) {
                        vpnManagementService.reconnect()
                    }
                    stateBridge.afterSave(updatedConfig)
                    if (showToast) {
                        toastService.show(
                            translator.getTranslation(StringResource.ProfileEditorToastSave),
                            1.0
                        )
                    }
                })
            }
        }
    }

    fun validate(profile: VpnProfileConfig): String? {
        // A profile with no OpenVPN config or no MTU is checked as an empty string.
        return validator.checkMtu(profile.openVpnConfig?.mtu ?: "")
    }

    fun buttonPressedOpenServerList() {
        opener.openProfileEditorTable(ProfileEditorTypes.Remotes)
    }

    fun buttonPressedOpenDnsServerList() {
        opener.openProfileEditorTable(ProfileEditorTypes.DnsServers)
    }

    fun buttonPressedOpenIncludedRoutes() {
        opener.openProfileEditorTable(ProfileEditorTypes.IncludedRoutes)
    }

    fun buttonPressedOpenExcludedRoutes() {
        opener.openProfileEditorTable(ProfileEditorTypes.ExcludedRoutes)
    }

    fun buttonPressedOpenIncludedDomains() {
        opener.openProfileEditorTable(ProfileEditorTypes.IncludedDomains)
    }

    fun buttonPressedOpenExcludedDomains() {
        opener.openProfileEditorTable(ProfileEditorTypes.ExcludedDomains)
    }

    fun buttonPressedOpenExcludedSsids() {
        opener.openProfileEditorTable(ProfileEditorTypes.ExcludedSsids)
    }

    fun buttonPressedOpenExcludedApplications() {
        opener.openProfileEditorTable(ProfileEditorTypes.ExcludedApplications)
    }

    fun buttonPressedOpenIncludedApplications() {
        opener.openProfileEditorTable(ProfileEditorTypes.IncludedApplications)
    }

    fun buttonPressedBack(
        callPopBackstack: (() -> Unit)?
    ) {
        // The bridge is cleared only when navigation actually proceeds: with no changes, with no
        // original state, or after Save or Discard. Choosing Back in the dialog keeps the edits.
        checkForUnsavedChanges {
            stateBridge.clear()
            callPopBackstack?.invoke()
        }
    }

    private fun checkForUnsavedChanges(
        callPopBackstack: (() -> Unit)?
    ) {
        val saveedState = stateBridge.savedState
        val newConfig = uiUpdater?.getUIState()
        // Without a view adapter there is nothing to compare, so the method returns without
        // navigating.
        if (newConfig == null) {
            return
        }

        val originalConfig = stateBridge.state
        if (originalConfig == null) {
            callPopBackstack?.invoke()
            return
        }

        // The view state is merged onto the original in the same way save does, so the comparison
        // matches what would be stored.
        val currentState = ProfileHelper.mergeProfile(newConfig, originalConfig)

        if (saveedState != currentState) {
            val error = validate(currentState)

            // If validation fails, the Save button is left out and only Discard and Back are
            // offered.
            val buttonPositive =
                if (error == null) translator.getTranslation(StringResource.Save) else null

            if (!isDialogShown) {
                isDialogShown = true
                dialogService.showDialog(
                    title = translator.getTranslation(StringResource.Caution),
                    dialog = translator.getTranslation(StringResource.PendingChanges),
                    positive = buttonPositive,
                    neutral = translator.getTranslation(StringResource.Discard),
                    negative = translator.getTranslation(StringResource.Back),
                    callback = { buttonType ->
                        when (buttonType) {
                            ButtonType.POSITIVE -> {
                                // Navigation continues right after save returns. It does not wait
                                // for updateProfile's callback, where afterSave and any reconnect
                                // run.
                                save(showToast = false)
                                callPopBackstack?.invoke()
                                isDialogShown = false
                            }

                            ButtonType.NEUTRAL -> {
                                callPopBackstack?.invoke()
                                isDialogShown = false
                            }

                            // Back only closes the dialog and keeps the user on the editor.
                            ButtonType.NEGATIVE -> isDialogShown = false
                        }
                    })
            }
        } else {
            callPopBackstack?.invoke()
        }
    }

    fun showDialogWarningMonitoringDisabled(
        messageResource: StringResource
    ) {
        // Shows a single Ok button, and the callback ignores the press.
        dialogService.showDialog(
            title = translator.getTranslation(StringResource.GenericAttention),
            dialog = translator.getTranslation(messageResource),
            positive = "Ok"
        ) {
            // Do nothing
        }
    }

    fun getCipherList(profile: VpnProfileConfig): List<String> {
        return getCryptoList(
            profile.openVpnConfig?.cipher,
            translator.getTranslation(StringListResource.EditorViewCipher)
        )
    }

    fun getHashList(profile: VpnProfileConfig): List<String> {
        return getCryptoList(
            profile.openVpnConfig?.auth,
            translator.getTranslation(StringListResource.EditorViewAuth)
        )
    }

    /**
     * Works on a copy, so the translated base list is never changed. The profile's current value
     * is inserted at index 1 only when it is non-empty and missing. For example, base [A, B] with
     * value X gives [A, X, B], while value A leaves the copy as [A, B].
     */
    private fun getCryptoList(crypto: String?, baseList: List<String>): List<String> {
        return baseList.toMutableList().apply {
            if (!crypto.isNullOrEmpty() && !contains(crypto)) {
                add(1, crypto)
            }
        }
    }
}
