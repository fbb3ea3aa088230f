/*
 * Parses every stored profile config on each read, picks the active one and derives its VPN type
 * from the config it carries; nothing is cached.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfigSerializer
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.profiles.VpnType
import javax.inject.Inject

class ActiveProfileManager @Inject constructor(
    private val storage: KeyValuePersistenceService,
) {
    private val serializer = VpnProfileConfigSerializer()

    val activeProfileType: VpnType?
        get() =
            when {
                // WireGuard wins when both configs are present, and each branch re-reads storage
                // through activeProfile.
                activeProfile?.wireGuardConfig != null -> VpnType.WIREGUARD
                activeProfile?.openVpnConfig != null -> VpnType.OPENVPN
                else -> null
            }

    val activeProfile: VpnProfileConfig?
        get() =
            storage
                .getStringSet("vpn_profile_configs")
                .map {
                    serializer.parse(it)
                }.firstOrNull { it.isActive == true }
}
