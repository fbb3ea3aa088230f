/*
 * Holds one IP address parsed from text that must first pass IpAddressValidator, so
 * InetAddress.getByName is only reached with an address literal, not a host name.
 */
package de.zalterel.ms.wireguard.config

import java.net.InetAddress

data class IpAddress(val address: InetAddress) {
    override fun toString(): String = address.hostAddress!!

    companion object {
        @Throws(ParseException::class)
        fun parseIpAddress(text: String): IpAddress {
            val address = text.trim()
            if (!IpAddressValidator.isIpAddress(address)) throw ParseException(IpAddress::class.java, text, "Not an IP address")
            return IpAddress(InetAddress.getByName(address))
        }
    }
}
