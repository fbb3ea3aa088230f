/*
 * Turns a WireGuard config into a profile with the given name and uuid, with monitoring off. The
 * profile also gets an OpenVPN config filled with fixed values.
 */
package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.wireguard.config.WireGuardConfig

object WireGuardConfigExtension {

    fun WireGuardConfig.toVpnProfileConfig(name: String?, uuid: String): VpnProfileConfig {
        // None of these values come from the WireGuard config. Credentials are the literal pair
        // WIREGUARD/WIREGUARD, key and certificates are empty, there is one remote with all fields
        // null, and the MTU is 1200.
        val config = OpenVpnConfig().apply {
            credentials = "WIREGUARD" to "WIREGUARD"
            key = ""
            certificate = ""
            certificateAuthority = ""
            remotes = listOf(Remote(null, null, null))
            mtu = "1200"
        }

        // The receiver is stored as the profile's WireGuard config, which marks it as a WireGuard
        // profile.
        return VpnProfileConfig(
            uuid,
            1,
            name,
            config,
            this,
            isMonitoringRequested = false,
        )
    }
}
