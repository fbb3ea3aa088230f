package de.zalterel.ms.agent.utils

import de.zalterel.ms.wireguard.config.IpNetwork

import java.math.BigInteger

/**
 * Data class representing a network with an IP address, prefix length, and inclusion status.
 *
 * The [ip] property is stored as a [BigInteger] for efficient network calculations, while the primary constructor
 * accepts the IP as a string for convenience. Also the type of the network is stored in [isIPv4].
 * Both properties are only filled once instead of recalculated.
 *
 * @property address The String representation of the IP address (IPv4 or IPv6).
 * @property prefixLength The prefix length of the network (e.g., 24 for /24).
 * @property included Denotes if the network was included or excluded in the initially calculated [iprange][de.zalterel.ms.wireguard.config.AllowedIps].
 */
data class Network(val address: String, val prefixLength: Int, val included: Boolean = true) : Comparable<Network> {

    /**
     * Secondary constructor to create a [Network] instance from an Integer [BigInteger] address instead of a String.
     *
     * @param ip The IP address as a [BigInteger].
     * @param prefixLength The prefix length of the network.
     * @param included Denotes if the network was included or excluded in the initially calculated [iprange][de.zalterel.ms.wireguard.config.AllowedIps].
     * @param isIPv4 Specifies if the IP address is IPv4 or IPv6.
     */
    constructor(ip: BigInteger, prefixLength: Int, included: Boolean = true, isIPv4: Boolean = true) :
            this(
                NetworkAddressManagement.convertBigIntegerToString(ip, isIPv4),
                prefixLength,
                included
            )

    /**
     * The IP address as a [BigInteger].
     */
    val ip: BigInteger = NetworkAddressManagement.convertToBigInteger(address)

    /**
     * Determines if the IP address is IPv4 (`true`) or IPv6 (`false`).
     */
    val isIPv4: Boolean = NetworkAddressManagement.isIPv4Protocol(address)

    /**
     * Compares [Network] objects based on the first address of their network ranges first.
     * If the first addresses are the same, compares based on the prefix length (larger prefix length is considered smaller).
     *
     * @return A negative integer, zero, or a positive integer as the first address of this network is lesser than, equal to, or greater than the first address of the specified network.
     */
    override fun compareTo(other: Network): Int {
        val addressCompare = firstAddress.compareTo(other.firstAddress)
        return if (addressCompare != 0) addressCompare else other.prefixLength.compareTo(prefixLength)
    }

    /**
     * Calculates the masked address (first or last) based on the prefix length.
     *
     * @param one If `true`, calculates the last address. Otherwise, calculates the first address.
     * @return The masked address as a [BigInteger].
     */
    private fun getMaskedAddress(one: Boolean): BigInteger {
        var address = this.ip
        val restBits: Int = if (isIPv4) 32 - prefixLength else 128 - prefixLength
        for (bit in 0 until restBits) address = if (one) address.setBit(bit) else address.clearBit(bit)
        return address
    }

    /**
     * Calculates the last address of the network.
     *
     * @return The last address as a [BigInteger].
     */
    val lastAddress: BigInteger get() = getMaskedAddress(true)

    /**
     * Calculates the first address of the network.
     *
     * @return The first address as a [BigInteger].
     */
    val firstAddress: BigInteger get() = getMaskedAddress(false)

    /**
     * Splits the current network into two halves.
     *
     * @return A list of two [Network] objects representing the split networks.
     */
    fun split(): List<Network> {
        val leftNetwork = Network(firstAddress, prefixLength + 1, included, isIPv4)
        val rightAddress = leftNetwork.lastAddress.add(BigInteger.ONE)
        val rightNetwork = Network(rightAddress, prefixLength + 1, included, isIPv4)
        return listOf(leftNetwork, rightNetwork)
    }

    /**
     * Converts the current [Network] instance to an [IpNetwork].
     *
     * @return The corresponding [IpNetwork] instance.
     */
    fun toIpNetwork(): IpNetwork {
        // Uses address as given, including any host bits, not firstAddress.
        return IpNetwork.parseIpNetwork("$address/$prefixLength")
    }
}
