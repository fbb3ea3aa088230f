package de.zalterel.ms.wireguard.config

import de.zalterel.ms.wireguard.crypto.KeyPair

/**
 * The [Interface] section of a WireGuard config. A null application list means no such filter.
 */
class Interface(
    val addresses: Set<IpNetwork>,
    dns: Set<IpAddress>,
    val excludedApplications: Set<String>? = null,
    val includedApplications: Set<String>? = null,
    var keyPair: KeyPair,
    val listenPort: Int? = null,
    val mtu: Int? = null,
) {
    val dnsServers = dns
}
