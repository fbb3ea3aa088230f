/*
 * Presents one WireGuard peer as editable strings for data binding and turns a list of them back
 * into Peer objects. Each property starts from the peer's value as text: keys in Base64 and IP
 * sets joined with Attribute.join. Setters store the value and then notify binding through its BR
 * id, so bound views re-read the new text. toPeers parses every string back, and bad input throws,
 * so callers must handle failure.
 */
package de.zalterel.ms.agent.profiles.wireguard

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.wireguard.config.Attribute
import de.zalterel.ms.wireguard.config.InetEndpoint
import de.zalterel.ms.wireguard.config.IpNetwork
import de.zalterel.ms.wireguard.config.ParseException
import de.zalterel.ms.wireguard.config.Peer
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyFormatException

data class PeerViewModel(private val peer: Peer) : BaseObservable() {
    @get:Bindable
    val name = peer.name

    @get:Bindable
    var publicKey: String = peer.publicKey.toBase64()
        set(value) {
            field = value
            notifyPropertyChanged(BR.publicKey)
        }

    @get:Bindable
    var endpoint: String = peer.endpoint.toString()
        set(value) {
            field = value
            notifyPropertyChanged(BR.endpoint)
        }

    @get:Bindable
    var allowedIps: String = Attribute.join(peer.allowedIps)
        set(value) {
            field = value
            notifyPropertyChanged(BR.allowedIps)
        }

    @get:Bindable
    var excludedIps: String = Attribute.join(peer.excludedIps)

    /**
     * Null when the peer has no pre-shared key, and toPeers then keeps it null.
     */
    @get:Bindable
    var preSharedKey: String? = peer.preSharedKey?.toBase64()
        set(value) {
            field = value
            notifyPropertyChanged(BR.preSharedKey)
        }

    /**
     * Null when unset; a keepalive of 25 is shown as "25".
     */
    @get:Bindable
    var persistentKeepalive: String? = peer.persistentKeepalive?.toString()
        set(value) {
            field = value
            notifyPropertyChanged(BR.persistentKeepalive)
        }

    companion object {
        @Throws(ParseException::class, KeyFormatException::class)
        fun List<PeerViewModel>.toPeers(): List<Peer> = map {
            // An empty allowed or excluded IP string becomes an empty set without reaching the
            // parser. A blank keepalive becomes null, while a non-numeric one makes toInt throw
            // NumberFormatException.
            Peer(
                it.name,
                Key.fromBase64(it.publicKey),
                InetEndpoint.parseInetEndpoint(it.endpoint),
                if (it.allowedIps.isEmpty()) emptySet() else Attribute.split(it.allowedIps).map(IpNetwork::parseIpNetwork)
                    .toSet(),
                if (it.excludedIps.isEmpty()) emptySet() else Attribute.split(it.excludedIps).map(IpNetwork::parseIpNetwork)
                    .toSet(),
                it.preSharedKey?.let { psk -> Key.fromBase64(psk) },
                it.persistentKeepalive?.let { pk -> if (pk.isBlank()) null else pk.toInt() }
            )
        }
    }
}
