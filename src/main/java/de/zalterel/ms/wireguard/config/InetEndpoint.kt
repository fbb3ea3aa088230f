package de.zalterel.ms.wireguard.config

/**
 * A peer's host (name or address) and port; the name is resolved by the engine, not here.
 */
data class InetEndpoint(val host: String, val port: Int) {
    override fun toString() = if (':' in host) "[$host]:$port" else "$host:$port"

    companion object {
        @Throws(ParseException::class)
        fun parseInetEndpoint(text: String): InetEndpoint {
            val trimmed = text.trim()
            val host = trimmed.substringBeforeLast(':').removeSurrounding("[", "]")
            val port = trimmed.substringAfterLast(':', "").toIntOrNull()
            if (host.isEmpty() || port == null || port !in 0..65535 || (':' in host && !IpAddressValidator.matchesV6(host))) {
                throw ParseException(InetEndpoint::class.java, text, "Invalid endpoint")
            }
            return InetEndpoint(host, port)
        }
    }
}
