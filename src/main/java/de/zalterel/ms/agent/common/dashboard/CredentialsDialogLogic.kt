/*
 * Decides, before a VPN connection starts, whether the active profile needs a credentials prompt,
 * a two-factor token, or neither. startConnectionWithCredentialsCheck reads the profile's remember
 * flag and its stored credentials. When a prompt is needed, innerCredentialsDialog shows it, saves
 * the input on the profile through ProfileService, and then calls the check again with
 * recursiveCall true. That second pass skips the credential checks and goes on to the two-factor
 * step or onSuccess. Both callbacks are passed through unchanged.
 */
package de.zalterel.ms.agent.common.dashboard

import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.dialog.CredentialsDialog
import de.zalterel.ms.agent.common.service.dialog.TwoFactorDialog
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig

/**
 * Logic class for the credentials dialog.
 */
class CredentialsDialogLogic(
    private val profileService: ProfileService,
    private val credentialsDialog: CredentialsDialog,
    private val twoFactorDialog: TwoFactorDialog,
) {
    /**
     * Method to check if the credentials on the profile are set already.
     * The dialog will be shown only if they are missing or not remembered. Else the onSuccess callback
     * will be called (after the two factor input, if required).
     * @param recursiveCall defines if the method is recursive called or not.
     * @param onSuccess callback
     * @param onError callback
     */
    fun startConnectionWithCredentialsCheck(
        recursiveCall: Boolean = false,
        onSuccess: () -> Unit,
        onError: ((String) -> Unit)?,
    ) {
        // With no active profile nothing happens, and neither callback is invoked.
        profileService.getActiveProfile()?.let { profile ->
            if (profile.credentialsRememberMe == false && recursiveCall == false) {
                // On the first pass with remember off, the user is always prompted with empty
                // fields, even if credentials are stored.
                innerCredentialsDialog(profile, null, null, onSuccess, onError)
            } else {
                // This assumes the active profile has an OpenVPN config; a null here throws.
                val conf = profile.openVpnConfig!!
                if (conf.credentials != null) {
                    // On the first pass, stored credentials skip the prompt only when both parts
                    // are non-empty and remember is on. On the recursive pass, the values just
                    // entered are accepted as they are, even empty ones. Example: remember true
                    // with ("user", "") falls through to a prompt prefilled with "user".
                    if ((conf.credentials!!.first != "" && conf.credentials!!.second != "" && profile.credentialsRememberMe == true) || recursiveCall) {
                        if (profile.isTwoFactorRequired == true) {
                            // Only the positive button continues; any other button leaves both
                            // callbacks uncalled.
                            twoFactorDialog.create { buttoType, input ->
                                if (buttoType == ButtonType.POSITIVE) {
                                    // The token is stored on the profile and saved before
                                    // onSuccess runs; a failed save reports through onError
                                    // instead.
                                    profile.twoFactorToken = input
                                    profileService.updateProfile(
                                        profile,
                                        onSuccess = {
                                            onSuccess()
                                        },
                                        onError = {
                                            onError?.invoke(it)

                                        },
                                    )
                                }
                            }
                        } else {
                            onSuccess()
                        }
                    } else {
                        // Prefills the dialog with the stored values, so the user sees what is
                        // already saved.
                        innerCredentialsDialog(
                            profile,
                            conf.credentials!!.first,
                            conf.credentials!!.second,
                            onSuccess,
                            onError,
                        )
                    }
                } else {
                    innerCredentialsDialog(profile, null, null, onSuccess, onError)
                }
            }
        }
    }

    /**
     * Shows the credentials dialog and, on confirm, saves the input to the profile and restarts
     * the check in recursive mode.
     */
    private fun innerCredentialsDialog(
        config: VpnProfileConfig,
        currentUsername: String? = null,
        currentPassword: String? = null,
        onSuccess: () -> Unit,
        onError: ((String) -> Unit)?,
    ) {
        credentialsDialog.create(
            currentUsername = currentUsername,
            currentPassword = currentPassword,
        ) { buttonType, username, password, remember ->
            if (buttonType == ButtonType.POSITIVE) {
                // Null fields become empty strings, so credentials is not null after a confirm.
                config.openVpnConfig!!.credentials = Pair(username ?: "", password ?: "")
                // Only an explicit true turns remember on; null counts as false.
                config.credentialsRememberMe = remember == true
                // Recursing only after the save succeeds means the second pass reads the updated
                // profile. Passing recursiveCall true stops the dialog from reappearing when
                // remember is off.
                profileService.updateProfile(
                    config,
                    onSuccess = {
                        startConnectionWithCredentialsCheck(true, onSuccess, onError)
                    },
                    onError = { error ->
                        onError?.invoke(error)
                    },
                )
            }
        }
    }
}
