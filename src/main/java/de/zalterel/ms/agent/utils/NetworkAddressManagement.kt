package de.zalterel.ms.agent.utils

import de.zalterel.ms.wireguard.config.IpAddressValidator

import java.math.BigInteger
import java.net.Inet6Address
import java.util.Locale
import java.util.regex.Pattern

object NetworkAddressManagement {

    /**
     * Pattern matching an IPv4 address in dot-decimal notation
     */
    private val IPV4_RFC3986 = Pattern.compile(
        "\\A(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]\\d|\\d)(?:\\.(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]\\d|\\d)){3}\\z"
    )

    /**
     * Determines if the protocol is IPv4.
     *
     * @param address The string address to check.
     * @return True if the address is IPv4, false otherwise.
     */
    fun isIPv4Protocol(address: String): Boolean {
        return IPV4_RFC3986.matcher(address).matches()
    }

    /**
     * Converts an IPv4 address to a long value.
     *
     * @param address The IPv4 address in dot-decimal notation.
     * @return The long representation of the IPv4 address.
     */
    private fun fromIPv4ToLong(address: String): Long {
        val segments = address.split(".").map(String::toInt)
        return segments[0] * 16777216L +
                segments[1] * 65536 +
                segments[2] * 256L +
                segments[3]
    }

    /**
     * Converts an IPv6 address to a BigInteger value.
     *
     * @param ipv6Address The IPv6 address as a String.
     * @return The BigInteger representation of the IPv6 address.
     * @throws IllegalStateException If the IPv6 address is invalid.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun fromIPv6ToBigInteger(ipv6Address: String): BigInteger {
        // Rejects non-IPv6 text with IllegalStateException before getByName, which would otherwise
        // resolve a hostname.
        check(IpAddressValidator.matchesV6(ipv6Address))
        val byteArray = Inet6Address.getByName(ipv6Address).address
        // Parsing hex keeps the value non-negative even when the top bit is set.
        // BigInteger(byteArray) would read ffff:: as negative.
        return BigInteger(byteArray.toHexString(), 16)
    }

    /**
     * Converts an IP address to a BigInteger value.
     *
     * @param address The IPv4 or IPv6 address as a String.
     * @return The numerical representation of the address as a BigInteger.
     */
    fun convertToBigInteger(address: String): BigInteger {
        return if (this.isIPv4Protocol(address)) {
            BigInteger.valueOf(fromIPv4ToLong(address))
        } else {
            fromIPv6ToBigInteger(address)
        }
    }


    /**
     * Converts a number to an IP address based on protocol type.
     *
     * For IPv4 addresses, the value is converted to a dot-decimal string.
     * For IPv6 addresses, the value is split into 16-bit blocks and converted to a colon-hexadecimal string.
     *
     * @param address The numerical representation of the IP address as a [BigInteger].
     * @param isIPv4 A flag indicating whether the address is in IPv4 format
     * @return The corresponding IP address as a String.
     */
    fun convertBigIntegerToString(address: BigInteger, isIPv4: Boolean): String {

        if (isIPv4) {
            // IPv4
            val octets = listOf(
                (address.toLong() shr 24) % 256,
                (address.toLong() shr 16) % 256,
                (address.toLong() shr 8) % 256,
                address.toLong() % 256
            )
            return String.format("%d.%d.%d.%d", octets[0], octets[1], octets[2], octets[3])
        } else {
            // IPv6
            var s: String? = null
            var first = true
            var blocks = 0

            var bigInteger = address
            val mask = BigInteger.valueOf(0xFFFFL) // Mask to extract the last 16 bits (1 block)

            // Blocks are read from the lowest upward and prepended. Zero blocks are skipped until
            // the first non-zero one. Example: 2001:db8:: yields "2001:DB8::".
            while (bigInteger > BigInteger.ZERO) {
                val block = bigInteger.and(mask).toLong() // Extract the current 16-bit block

                if (s != null || block != 0L) {
                    if (s == null && !first) {
                        s = ":"
                    }
                    s = if (first) {
                        String.format(Locale.US, "%X", block, s)
                    } else {
                        // %S upper-cases the existing suffix, so the whole result is uppercase
                        // hex.
                        String.format(Locale.US, "%X:%S", block, s)
                    }
                }

                bigInteger = bigInteger.shiftRight(16) // Shift right by 16 bits to process the next block
                first = false // After the first iteration, we turn off the "first" flag
                blocks++
            }

            // Zero never enters the loop, so s is still null here.
            s = s ?: "::"

            // Leading zero blocks end the loop early, so fewer than 7 colons means "::" must be
            // prepended. Example: value 1 becomes "::1".
            if (!s.contains("::")) {
                var colonCount = 0
                for (ch in s) {
                    if (ch == ':') colonCount++
                }
                if (colonCount < 7) {
                    s = String.format(Locale.US, "%S%S", "::", s)
                }
            } else if (s != "::") {
                // "::" already stands for the trailing zeros, so leading zero blocks are written out.
                s = "0:".repeat(8 - blocks) + s
            }

            return s
        }
    }
}
