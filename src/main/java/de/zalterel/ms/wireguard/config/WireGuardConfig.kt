/*
 * Reads and writes WireGuard configs as wg-quick text. parse scans the lines into one Attributes
 * bucket per section header, merging repeated list keys, then builds exactly one Interface and one
 * Peer per [Peer] section. Each get or require call consumes its key, so checkAllRead can reject
 * whatever is left over. format writes the same fields in a fixed order, skipping empty values,
 * and for logging leaves out the private and pre-shared keys. deepCopy returns a config with its
 * own Interface object but the same peers and keys.
 */
package de.zalterel.ms.wireguard.config

import com.wireguard.config.BadConfigException.Location
import com.wireguard.config.BadConfigException.Reason
import com.wireguard.config.BadConfigException.Section
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyFormatException
import de.zalterel.ms.wireguard.crypto.KeyPair

/**
 * A WireGuard tunnel config, read from and written as wg-quick text. Besides the wg-quick keys a
 * peer may carry Name and ExcludedIPs.
 */
class WireGuardConfig(val interfaze: Interface, val peers: List<Peer>) {

    /**
     * Includes the private and pre-shared keys; this is the text ConfigSerializer stores.
     */
    fun toWgQuickString() = format(true)

    /**
     * The same text without the private and pre-shared keys.
     */
    fun toLogString() = format(false)

    private fun format(withSecrets: Boolean) = buildString {
        fun line(key: String, value: Any?) {
            // Drops null values and values that print as empty text, so an unset option leaves no
            // bare 'Key = ' line.
            if (value != null && value.toString().isNotEmpty()) append("$key = $value\n")
        }
        append("[Interface]\n")
        with(interfaze) {
            line("Address", Attribute.join(addresses))
            line("DNS", Attribute.join(dnsServers))
            // ?.let keeps a null list null, so the filter key is written only when a list was
            // given and prints non-empty.
            line("ExcludedApplications", excludedApplications?.let { Attribute.join(it) })
            line("IncludedApplications", includedApplications?.let { Attribute.join(it) })
            line("ListenPort", listenPort)
            line("MTU", mtu)
            if (withSecrets) line("PrivateKey", keyPair.privateKey.toBase64())
        }
        // Each peer gets a blank line before its header; the output order is this key order,
        // whatever order the input had.
        for (peer in peers) with(peer) {
            append("\n[Peer]\n")
            line("Name", name)
            line("PublicKey", publicKey.toBase64())
            if (withSecrets) line("PresharedKey", preSharedKey?.toBase64())
            line("AllowedIPs", Attribute.join(allowedIps))
            line("ExcludedIPs", Attribute.join(excludedIps))
            // InetEndpoint's toString brackets IPv6 hosts, e.g. [fd00::1]:51820, so reading it
            // back still splits the port at the last colon.
            line("Endpoint", endpoint)
            line("PersistentKeepalive", persistentKeepalive)
        }
    }

    /**
     * The attributes of one section; each read removes its key, so what is left is unknown.
     */
    private class Attributes(val section: Section) {
        /**
         * parse stores keys lowercased and lookups lowercase too, so attribute names are
         * case-insensitive.
         */
        val values = mutableMapOf<String, String>()

        fun <T : Any> get(key: String, location: Location, parse: (String) -> T): T? {
            // remove, not get: reading consumes the key so checkAllRead sees only keys nobody
            // asked for; an absent key returns null without calling parse.
            val value = values.remove(key.lowercase()) ?: return null
            return try {
                parse(value)
            } catch (e: ParseException) {
                throw BadConfigException(section, location, e)
            } catch (e: KeyFormatException) {
                throw BadConfigException(section, location, e)
            } catch (e: NumberFormatException) {
                throw BadConfigException(section, location, value, e)
            }
        }

        /**
         * An absent key fails with MISSING_ATTRIBUTE; a present but malformed one has already
         * failed inside get.
         */
        fun <T : Any> require(key: String, location: Location, parse: (String) -> T): T =
            get(key, location, parse) ?: throw BadConfigException(section, location, Reason.MISSING_ATTRIBUTE, null)

        /**
         * An absent key gives an empty set, not null; each listed network is parsed, so one bad
         * entry fails the whole attribute.
         */
        fun networks(key: String, location: Location) =
            get(key, location) { Attribute.split(it).map(IpNetwork::parseIpNetwork).toSet() } ?: emptySet()

        /**
         * Reports only the first leftover key, at TOP_LEVEL; it must run after every read of the
         * section, which the also blocks below ensure.
         */
        fun checkAllRead() = values.keys.firstOrNull()?.let {
            throw BadConfigException(section, Location.TOP_LEVEL, Reason.UNKNOWN_ATTRIBUTE, it)
        }
    }

    companion object {
        @Throws(BadConfigException::class)
        fun parse(text: String): WireGuardConfig {
            val sections = mutableListOf<Attributes>()
            for (rawLine in text.lines()) {
                val line = rawLine.substringBefore('#').trim()
                when {
                    line.isEmpty() -> {}
                    // Headers match case-insensitively; each one opens a new bucket that later
                    // lines fill until the next header.
                    line.equals("[Interface]", true) -> sections += Attributes(Section.INTERFACE)
                    line.equals("[Peer]", true) -> sections += Attributes(Section.PEER)
                    // Any other bracketed line, e.g. [Peers], is an unknown section.
                    line.startsWith("[") -> throw BadConfigException(Section.CONFIG, Location.TOP_LEVEL, Reason.UNKNOWN_SECTION, line)
                    else -> {
                        // Attribute.parse returns an Optional; a line it rejects is reported as a
                        // syntax error carrying the line.
                        val attribute = Attribute.parse(line).orElse(null)
                            ?: throw BadConfigException(Section.CONFIG, Location.TOP_LEVEL, Reason.SYNTAX_ERROR, line)
                        // An attribute before the first header belongs to no section and is
                        // refused.
                        val section = sections.lastOrNull()
                            ?: throw BadConfigException(Section.CONFIG, Location.TOP_LEVEL, Reason.MISSING_SECTION, line)
                        val key = attribute.key.lowercase()
                        section.values[key] = section.values[key]?.takeIf { key in setOf("address", "dns", "allowedips", "excludedips") }
                            ?.let { "$it, ${attribute.value}" } ?: attribute.value
                    }
                }
            }
            val interfaces = sections.filter { it.section == Section.INTERFACE }
            // Exactly one [Interface] is required; none or two both fail with MISSING_SECTION
            // naming [Interface].
            if (interfaces.size != 1) {
                throw BadConfigException(Section.CONFIG, Location.TOP_LEVEL, Reason.MISSING_SECTION, "[Interface]")
            }
            // Arguments run in order inside with, so every get has consumed its key before
            // checkAllRead runs in also.
            val interfaze = with(interfaces[0]) {
                Interface(
                    networks("Address", Location.ADDRESS),
                    get("DNS", Location.DNS) {
                        // Entries that are not IP literals, e.g. example.com, are dropped rather
                        // than rejected, so they never reach parseIpAddress.
                        Attribute.split(it).filter(IpAddressValidator::isIpAddress).map(IpAddress::parseIpAddress).toSet()
                    } ?: emptySet(),
                    get("ExcludedApplications", Location.EXCLUDED_APPLICATIONS) { Attribute.split(it).toSet() },
                    get("IncludedApplications", Location.INCLUDED_APPLICATIONS) { Attribute.split(it).toSet() },
                    require("PrivateKey", Location.PRIVATE_KEY) { KeyPair(Key.fromBase64(it)) },
                    get("ListenPort", Location.LISTEN_PORT, String::toInt),
                    get("MTU", Location.MTU, String::toInt),
                ).also { checkAllRead() }
            }
            // Peers keep the order of their sections in the text; Endpoint is required, so a peer
            // without one fails with MISSING_ATTRIBUTE.
            val peers = sections.filter { it.section == Section.PEER }.map {
                with(it) {
                    Peer(
                        get("Name", Location.TOP_LEVEL) { name -> name },
                        require("PublicKey", Location.PUBLIC_KEY, Key::fromBase64),
                        require("Endpoint", Location.ENDPOINT, InetEndpoint::parseInetEndpoint),
                        networks("AllowedIPs", Location.ALLOWED_IPS),
                        networks("ExcludedIPs", Location.TOP_LEVEL),
                        get("PresharedKey", Location.PRE_SHARED_KEY, Key::fromBase64),
                        get("PersistentKeepalive", Location.PERSISTENT_KEEPALIVE, String::toInt),
                    ).also { checkAllRead() }
                }
            }
            return WireGuardConfig(interfaze, peers)
        }
    }
}

/**
 * Peers and key pairs are immutable and shared; the interface is new, so its key pair can be
 * replaced on the copy alone.
 */
fun WireGuardConfig.deepCopy() = WireGuardConfig(
    with(interfaze) {
        Interface(addresses, dnsServers, excludedApplications, includedApplications, keyPair, listenPort, mtu)
    },
    peers.toList(),
)
