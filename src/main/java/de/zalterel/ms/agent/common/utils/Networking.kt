package de.zalterel.ms.agent.common.utils

import java.net.InetAddress

/**
 * Checks and conversions for host names, IP addresses and networks in text form. Nothing here
 * resolves a name.
 */
object Networking {
    private val ipV4Regex = Regex("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}")
    private val hostNameRegex =
        Regex("(?=.{1,253}$)[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(\\.[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*")

    private fun isIPv4Address(input: String): Boolean = ipV4Regex.matches(input)

    /**
     * Only hex digits, colons and dots reach InetAddress, so it parses a literal and never looks
     * up a name.
     */
    private fun isIPv6Address(input: String): Boolean =
        input.contains(':') && input.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' || it == ':' || it == '.' } &&
                runCatching { InetAddress.getByName(input) }.isSuccess

    fun isIpAddress(input: String): Boolean = isIPv4Address(input) || isIPv6Address(input)

    /**
     * A host name of letters, digits and inner hyphens whose last label is not all digits, or an
     * IP address.
     */
    fun isHostAddress(input: String): Boolean = isIpAddress(input) ||
            (hostNameRegex.matches(input) && !input.substringAfterLast('.').all { it.isDigit() })

    /**
     * An address with a prefix length, e.g. 10.0.0.0/8 or fd00::/64.
     */
    fun isIpNetwork(input: String): Boolean {
        val parts = input.split("/")
        if (parts.size != 2) return false
        val prefix = parts[1].toIntOrNull() ?: return false
        return when {
            isIPv4Address(parts[0]) -> prefix in 0..32
            isIPv6Address(parts[0]) -> prefix in 0..128
            else -> false
        }
    }

    fun isIPv6Network(input: String): Boolean = isIpNetwork(input) && isIPv6Address(input.substringBefore("/"))

    /**
     * 255.255.255.0 gives 24. Anything but a dotted mask counts as a single host, 32.
     */
    fun ipV4SubNetToCidr(mask: String): Int =
        if (isIPv4Address(mask)) mask.split(".").sumOf { Integer.bitCount(it.toInt()) } else 32

    private fun cidrToIpV4SubNet(prefix: Int): String {
        val bits = if (prefix <= 0) 0L else (0xFFFFFFFFL shl (32 - prefix.coerceAtMost(32))) and 0xFFFFFFFFL
        return (3 downTo 0).joinToString(".") { ((bits shr (8 * it)) and 0xFF).toString() }
    }

    /**
     * 10.0.0.0/8 gives "10.0.0.0 255.0.0.0"; without a prefix the network is a single host.
     */
    fun cidrToDecimalIpv4Network(network: String): String {
        val prefix = network.substringAfter("/", "32").toIntOrNull() ?: 32
        return network.substringBefore("/") + " " + cidrToIpV4SubNet(prefix)
    }
}
