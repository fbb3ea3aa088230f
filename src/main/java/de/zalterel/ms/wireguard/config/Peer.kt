package de.zalterel.ms.wireguard.config

import de.zalterel.ms.wireguard.crypto.Key

/**
 * A [Peer] section. Traffic to allowedIps goes through the tunnel except for excludedIps.
 */
class Peer(
    val name: String?,
    val publicKey: Key,
    val endpoint: InetEndpoint,
    allowedIPs: Set<IpNetwork>,
    excludedIPs: Set<IpNetwork> = emptySet(),
    val preSharedKey: Key? = null,
    val persistentKeepalive: Int? = null,
) {
    val allowedIps = allowedIPs
    val excludedIps = excludedIPs
}
