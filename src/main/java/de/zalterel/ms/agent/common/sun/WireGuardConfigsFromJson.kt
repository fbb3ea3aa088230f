/*
 * Decodes a JSON list of WireGuard tunnel definitions with kotlinx.serialization and converts each
 * entry into a WireGuardConfig. toConfig builds the Interface from the interface data plus a
 * private key supplied by the caller, then converts every peer. Any address, endpoint or key that
 * fails to parse aborts the whole conversion with ParseException or KeyFormatException.
 */
package de.zalterel.ms.agent.common.sun

import de.zalterel.ms.wireguard.config.InetEndpoint
import de.zalterel.ms.wireguard.config.Interface
import de.zalterel.ms.wireguard.config.IpAddress
import de.zalterel.ms.wireguard.config.IpNetwork
import de.zalterel.ms.wireguard.config.ParseException
import de.zalterel.ms.wireguard.config.Peer
import de.zalterel.ms.wireguard.config.WireGuardConfig
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyFormatException
import de.zalterel.ms.wireguard.crypto.KeyPair
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WireGuardConfigsFromJson(val wireGuard: List<WireGuardFromJson>) {
    /**
     * The JSON key "interface" is bound to interfaceData because interface is a Kotlin keyword.
     */
    @Serializable
    data class WireGuardFromJson(
        val id: String,
        val name: String,
        @SerialName("interface") val interfaceData: InterfaceData,
        val options: Options,
        val peers: List<PeerData>,
    ) {
        @Throws(ParseException::class, KeyFormatException::class)
        fun toConfig(privateKey: String) = WireGuardConfig(interfaceData.toWg(privateKey), peers.map { it.toWg() })
    }

    /**
     * toConfig does not read these options, so they only travel alongside the converted config.
     */
    @Serializable
    data class Options(val isMonitoring: Boolean)

    @Serializable
    data class InterfaceData(
        val addresses: List<String>,
        val dnsServer: List<String>,
        val listenPort: Int? = null,
        val mtu: Int? = null,
    ) {
        /**
         * Addresses and DNS servers are collected into sets, so duplicate entries collapse and an
         * empty list gives an empty set; listenPort and mtu stay null when the JSON omits them.
         */
        @Throws(ParseException::class, KeyFormatException::class)
        fun toWg(privateKey: String) =
            Interface(
                addresses = addresses.map { IpNetwork.parseIpNetwork(it) }.toSet(),
                dns = dnsServer.map { IpAddress.parseIpAddress(it) }.toSet(),
                keyPair = KeyPair(Key.fromBase64(privateKey)),
                listenPort = listenPort,
                mtu = mtu,
            )
    }

    @Serializable
    data class PeerData(
        val name: String? = null,
        val publicKey: String,
        val endpoint: String,
        val allowedIPs: List<String>,
        val excludedIPs: List<String> = emptyList(),
        val preSharedKey: String? = null,
        val persistentKeepalive: Int? = null,
    ) {
        /**
         * The preshared key is decoded only when present, otherwise null; a missing excludedIPs
         * field yields an empty set.
         */
        @Throws(ParseException::class, KeyFormatException::class)
        fun toWg() =
            Peer(
                name = name,
                publicKey = Key.fromBase64(publicKey),
                endpoint = InetEndpoint.parseInetEndpoint(endpoint),
                allowedIPs = allowedIPs.map { IpNetwork.parseIpNetwork(it) }.toSet(),
                excludedIPs = excludedIPs.map { IpNetwork.parseIpNetwork(it) }.toSet(),
                persistentKeepalive = persistentKeepalive,
                preSharedKey = if (preSharedKey != null) Key.fromBase64(preSharedKey) else null,
            )
    }
}
