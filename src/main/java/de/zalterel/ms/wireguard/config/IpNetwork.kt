/*
 * Parses address/prefix text; the address goes through IpAddress parsing and the prefix must fit
 * its family's width.
 */
package de.zalterel.ms.wireguard.config

import java.net.Inet4Address
import java.net.InetAddress

/**
 * An address with its prefix length, e.g. 10.0.0.0/8.
 */
data class IpNetwork(val address: InetAddress, val mask: Int) {
    override fun toString() = "${address.hostAddress}/$mask"

    companion object {
        @Throws(ParseException::class)
        fun parseIpNetwork(text: String): IpNetwork {
            val address = IpAddress.parseIpAddress(text.substringBefore('/')).address
            val maxMask = if (address is Inet4Address) 32 else 128
            val mask = if ('/' in text) text.substringAfter('/').trim().toIntOrNull() else maxMask
            // A non-numeric prefix, or /33 on IPv4, is rejected.
            if (mask == null || mask !in 0..maxMask) throw ParseException(IpNetwork::class.java, text, "Invalid network mask")
            return IpNetwork(address, mask)
        }
    }
}
