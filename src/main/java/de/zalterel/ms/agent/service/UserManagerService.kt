/*
 * Checks, on each access, whether the user restriction forbidding VPN configuration is set. It is
 * false when absent.
 */
package de.zalterel.ms.agent.service

import android.os.UserManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserManagerService @Inject constructor(
    private val userManager: UserManager
) {
    val isVpnConfigForbidden: Boolean
        get() = userManager.userRestrictions.getBoolean(UserManager.DISALLOW_CONFIG_VPN, false)
}
