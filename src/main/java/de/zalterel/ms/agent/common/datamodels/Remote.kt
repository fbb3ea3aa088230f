package de.zalterel.ms.agent.common.datamodels

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Remote(
    var address: String?,
    var port: String?,
    var transportProtocol: String?
) {
    constructor(address: String?, port: String?, protocol: TransportProtocol) : this(
        address, port, protocol.name
    )

    /**
     * Computed once from transportProtocol at construction and left out of JSON; later changes to
     * transportProtocol do not update it.
     */
    @Transient
    val protocol : TransportProtocol? = TransportProtocol.from(transportProtocol)

    override fun equals(other: Any?): Boolean {
        // Compares the parsed protocol, so "udp" and "UDP" count as equal, matching hashCode.
        return if (other is Remote) {
            address == other.address
                    && port == other.port
                    && protocol == other.protocol
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + port.hashCode()
        result = 31 * result + protocol.hashCode()
        return result
    }

    override fun toString(): String {
        return "Remote(address=$address, port=$port, transportProtocol=$transportProtocol)"
    }
}
