/*
 * Models a network endpoint as an address, a port and a protocol name, serializable as JSON.
 * Equality and hashing use the parsed protocol instead of the raw string, so "tcp" and "TCP"
 * compare equal, as do two unrecognized names.
 */
package de.zalterel.ms.agent.common.datamodels

import kotlinx.serialization.Serializable

@Serializable
data class Remote(
    var address: String?,
    var port: String?,
    var transportProtocol: String?
) {
    /**
     * Stores the enum name, so protocol parses back to the same entry.
     */
    constructor(address: String?, port: String?, protocol: TransportProtocol) : this(
        address, port, protocol.name
    )

    /**
     * Read from transportProtocol on each access, so it follows later changes; left out of JSON.
     */
    val protocol : TransportProtocol? get() = TransportProtocol.from(transportProtocol)

    override fun equals(other: Any?): Boolean {
        return if (other is Remote) {
            address == other.address
                    && port == other.port
                    && protocol == other.protocol
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // A null address or port hashes to 0. Hashing protocol rather than transportProtocol keeps
        // the hash in line with equals.
        var result = address.hashCode()
        result = 31 * result + port.hashCode()
        result = 31 * result + protocol.hashCode()
        return result
    }

    override fun toString(): String {
        return "Remote(address=$address, port=$port, transportProtocol=$transportProtocol)"
    }
}
