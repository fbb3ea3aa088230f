/*
 * When a profile requires two-factor login and has a token, appends that token to the stored
 * OpenVPN password in place and leaves the user name unchanged.
 */
package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig

object TwoFactorAppender {
    fun prepareForTwoFactor(profile: VpnProfileConfig) {
        if (profile.isTwoFactorRequired == true) {
            val token = profile.twoFactorToken ?: return
            val credentials = profile.openVpnConfig!!.credentials ?: return

            // Each call appends the token again, so calling it twice yields password plus token
            // plus token.
            profile.openVpnConfig!!.credentials = Pair(
                credentials.first,
                credentials.second + token
            )
        }
    }
}
