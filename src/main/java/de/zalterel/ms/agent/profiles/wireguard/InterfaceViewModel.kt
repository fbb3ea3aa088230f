/*
 * Holds a WireGuard interface as editable text fields for data binding, each one first filled from
 * the given Interface and each setter notifying the bound views. `toInterface` parses the edited
 * text back into a new Interface and throws when an address, key or number cannot be parsed.
 */
package de.zalterel.ms.agent.profiles.wireguard

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.wireguard.config.Attribute
import de.zalterel.ms.wireguard.config.Interface
import de.zalterel.ms.wireguard.config.IpAddress
import de.zalterel.ms.wireguard.config.IpAddressValidator
import de.zalterel.ms.wireguard.config.IpNetwork
import de.zalterel.ms.wireguard.config.ParseException
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyFormatException
import de.zalterel.ms.wireguard.crypto.KeyPair

/**
 * Being a data class, equality and hashCode depend only on `interfaze`, not on the edited text
 * fields.
 */
data class InterfaceViewModel(private val interfaze: Interface) : BaseObservable() {

    @get:Bindable
    var addresses: String = Attribute.join(interfaze.addresses)
        set(value) {
            field = value
            notifyPropertyChanged(BR.addresses)
        }

    @get:Bindable
    var dnsServers: String = Attribute.join(interfaze.dnsServers)
        set(value) {
            field = value
            notifyPropertyChanged(BR.dnsServers)
        }

    @get:Bindable
    var excludedApplications: String = interfaze.excludedApplications?.let { Attribute.join(it) } ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.excludedApplications)
        }

    @get:Bindable
    var includedApplications: String = interfaze.includedApplications?.let { Attribute.join(it) } ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.includedApplications)
        }

    @get:Bindable
    var privateKey: String = interfaze.keyPair.privateKey.toBase64()
        set(value) {
            field = value
            notifyPropertyChanged(BR.privateKey)
        }

    @get:Bindable
    val publicKey: String = interfaze.keyPair.publicKey.toBase64()

    @get:Bindable
    var listenPort: String? = interfaze.listenPort?.toString()
        set(value) {
            field = value
            notifyPropertyChanged(BR.listenPort)
        }

    @get:Bindable
    var mtu: String? = interfaze.mtu?.toString()
        set(value) {
            field = value
            notifyPropertyChanged(BR.mtu)
        }

    companion object {
        @Throws(ParseException::class, KeyFormatException::class)
        fun InterfaceViewModel.toInterface(): Interface {

            // Every entry must parse as a network, otherwise a ParseException propagates.
            val addresses = Attribute.split(addresses).map(IpNetwork::parseIpNetwork).toSet()
            // Entries that fail the IP address check are dropped without error instead of failing
            // the conversion.
            val dns = Attribute.split(dnsServers).filter(IpAddressValidator::isIpAddress)
                .map(IpAddress::parseIpAddress).toSet()
            val excluded =
                if (excludedApplications.isNotBlank()) Attribute.split(excludedApplications).toSet() else null
            val included =
                if (includedApplications.isNotBlank()) Attribute.split(includedApplications).toSet() else null

            // The public key is derived from the edited private key here; text that is not a valid
            // key throws KeyFormatException.
            val keyPair = KeyPair(Key.fromBase64(privateKey))
            // Null or blank text gives no port, while "51820" gives 51820; non-numeric text throws
            // NumberFormatException from toInt.
            val port = listenPort?.takeIf { it.isNotBlank() }?.toInt()
            val mtu = mtu?.takeIf { it.isNotBlank() }?.toInt()

            return Interface(addresses, dns, excluded, included, keyPair, port, mtu)
        }
    }
}
