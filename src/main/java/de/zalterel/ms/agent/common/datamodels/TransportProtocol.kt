package de.zalterel.ms.agent.common.datamodels

/**
 * Please do not change the order, since [from] resolves entries by their ordinal.
 */
enum class TransportProtocol {
    UDP, TCP, UDPv6, TCPv6;

    companion object {
        val names: List<String> = TransportProtocol.entries.map { it.name }

        /**
         * Returns null for an ordinal outside 0..3.
         */
        fun from(ordinal: Int): TransportProtocol? =
            TransportProtocol.entries.find { it.ordinal == ordinal }

        /**
         * Matches names case-insensitively; null or an unknown name gives null.
         */
        fun from(string: String?): TransportProtocol? =
            TransportProtocol.entries.find {
                string?.uppercase() == it.name.uppercase()
            }
    }
}
