/*
 * Immutable row model for one entry in the profile list.
 */
package de.zalterel.ms.agent.profiles

data class ProfileListItem(
    val uuid: String,
    val title: String,
    val isActive: Boolean,
    val vpnType: VpnType,
    val profileType: Int = 1
)
