/*
 * Holds the editor's state for one stored profile: the uuid picks the profile that savedConfig
 * fetches from ProfileService, and a dialog answer is routed either to saveProfile plus navigation
 * or to nothing. saveProfile reports its outcome only through the onSave callback.
 * hasWireGuardConfigChanged compares an edited config against a fresh saved copy to detect unsaved
 * edits.
 */
package de.zalterel.ms.agent.profiles.wireguard

import androidx.lifecycle.ViewModel
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.service.ProfileService
import javax.inject.Inject

class WireGuardProfileEditorViewModel @Inject constructor(
    private val profileService: ProfileService
) : ViewModel() {
    var uuid: String? = null
    var onDemandIsEditable = true

    /**
     * Looked up again on every read; null while uuid is unset or when the service returns no
     * profile for it.
     */
    val savedConfig: VpnProfileConfig?
        get() = uuid?.let { profileService.getProfile(it)?.deepCopy() }

    /**
     * A null config reports failure at once without calling the service.
     */
    fun saveProfile(changedVpnProfileConfig: VpnProfileConfig?, onSave: (Boolean) -> Unit) =
        changedVpnProfileConfig?.let {
            profileService.updateProfile(it, { onSave(true) }, { onSave(false) })
        } ?: onSave(false)


    fun onDialogButtonPressed(
        changedConfig: VpnProfileConfig?,
        buttonType: ButtonType,
        onSave: (Boolean) -> Unit,
        navigateUp: () -> Unit
    ) = when (buttonType) {
        ButtonType.POSITIVE -> {
            saveProfile(changedConfig, onSave)
            // Navigation happens straight after the save request and does not wait for the onSave
            // callback.
            navigateUp()
        }

        ButtonType.NEUTRAL -> {
            navigateUp()
        }

        // A negative answer does nothing, so the editor stays open.
        ButtonType.NEGATIVE -> {
        }
    }

    fun hasWireGuardConfigChanged(changedConfig: VpnProfileConfig?): Boolean {
        // Title, monitoring, widget flag and the WireGuard config's log string are compared; a
        // null on both sides counts as equal, so with no uuid and a null changed config the result
        // is false.
        return !(savedConfig?.title == changedConfig?.title &&
                savedConfig?.isMonitoringRequested == changedConfig?.isMonitoringRequested &&
                savedConfig?.isOnWidget == changedConfig?.isOnWidget &&
                savedConfig?.wireGuardConfig?.toLogString() == changedConfig?.run {
            wireGuardConfig?.toLogString()
        }
                )
    }


}
