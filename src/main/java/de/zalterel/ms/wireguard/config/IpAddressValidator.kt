package de.zalterel.ms.wireguard.config

import java.net.InetAddress

object IpAddressValidator {
    private val V4 = Regex("(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(?:\\.(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}")
    private val V6_CHARS = Regex("[0-9A-Fa-f:.]+")

    fun matchesV4(address: String) = V4.matches(address)

    /**
     * Text with a colon is read as an IPv6 literal only, so no name lookup happens.
     */
    fun matchesV6(address: String) =
        ':' in address && V6_CHARS.matches(address) && runCatching { InetAddress.getByName(address) }.isSuccess

    fun isIpAddress(address: String) = matchesV4(address) || matchesV6(address)
}
