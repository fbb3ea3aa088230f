/*
 * Converts between a map of OpenVPN directive names to value lists and a set of typed, editable
 * fields, and back again. fill takes recognized directives out of a copy of the map into fields,
 * parsing remotes, routes, credentials and DNS options, and keeps every leftover directive in
 * nonEditableParameters. retrieve rebuilds a directive map from that leftover map with the fields
 * written over it, validate reports the first missing or out-of-range field, and deepCopy
 * duplicates the collections and remotes. Within fill, remotes are parsed before "proto", so a
 * proto directive overrides the protocol of every remote.
 */
package de.zalterel.ms.agent.common.datamodels

import de.zalterel.ms.agent.common.enums.ValidationError
import de.zalterel.ms.agent.common.utils.Networking
import kotlinx.serialization.Serializable

@Serializable
data class OpenVpnConfig(
    var nonEditableParameters: Map<String, List<String>>? = null,
    var certificateAuthority: String? = null,
    var certificate: String? = null,
    var key: String? = null,
    var credentials: Pair<String, String>? = null,
    var remotes: List<Remote>? = null,
    var includeRoutes: List<String>? = null,
    var excludeRoutes: List<String>? = null,
    var cipher: String? = null,
    var auth: String? = null,
    var mtu: String? = null,
    var verb: String? = null,
    var redirectGateway: String? = null,
    var connectRetry: String? = null,
    var connectRetryMax: String? = null,
    var dnsServers: List<String>? = null

) {
    /**
     * Starts with every field null, so after fill only the directives present in the map are set.
     */
    constructor(parameters: Map<String, List<String>>) : this() {
        fill(parameters)
    }

    /**
     * Works on a new mutable copy, so the caller's map is not changed; each recognized key is
     * removed once parsed, and whatever is left over becomes nonEditableParameters. Single-valued
     * directives use only their first value.
     */
    fun fill(parameters: Map<String, List<String>>) {
        val paramsCopy = parameters.toMutableMap()

        if (paramsCopy.containsKey("ca")) {
            // Turns literal backslash-n sequences into real line breaks, so that inline
            // certificate text comes out as multiple lines.
            certificateAuthority = paramsCopy["ca"]?.firstOrNull()?.replace("\\n", "\n")
            paramsCopy.remove("ca")
        }
        if (paramsCopy.containsKey("cert")) {
            certificate = paramsCopy["cert"]?.firstOrNull()?.replace("\\n", "\n")
            paramsCopy.remove("cert")
        }
        if (paramsCopy.containsKey("key")) {
            key = paramsCopy["key"]?.firstOrNull()?.replace("\\n", "\n")
            paramsCopy.remove("key")
        }

        if (paramsCopy.containsKey("auth-user-pass")) {
            // Example: "alice\\nsecret" becomes "alice\nsecret" and splits into a user and a
            // password; a single line gives an empty password. Trimming first means a trailing
            // line break does not add an empty third part. Any other line count leaves credentials
            // unchanged.
            val rawCreds = paramsCopy["auth-user-pass"]?.firstOrNull()?.replace("\\n", "\n")?.trim()?.split("\n")
            if (rawCreds?.size == 1) {
                credentials = Pair(rawCreds[0], "")
            } else if (rawCreds?.size == 2) {
                credentials = Pair(rawCreds[0], rawCreds[1])
            }

            paramsCopy.remove("auth-user-pass")
        }

        // DNS servers
        if (paramsCopy.containsKey("dhcp-option")) {
            // A "DNS " type is dropped, so the list holds the server addresses; other values are kept whole.
            dnsServers = paramsCopy["dhcp-option"]?.map { it.removePrefix("DNS ") }?.toMutableList()
                paramsCopy.remove("dhcp-option")
        }

        if (paramsCopy.containsKey("remote")) {
            remotes = mutableListOf()
            paramsCopy["remote"]?.forEach {
                // Splits on whitespace, so "host 1194 tcp" gives a remote with tcp and "host 1194"
                // defaults to udp; entries with any other token count are skipped.
                val props = it.split("\\s".toRegex()).dropLastWhile { part -> part.isEmpty() }
                if (props.size == 3) {
                    (remotes as? MutableList<Remote>)?.add(Remote(props[0], props[1], props[2]))
                } else if (props.size == 2) {
                    (remotes as? MutableList<Remote>)?.add(Remote(props[0], props[1], "udp"))
                }
            }

            paramsCopy.remove("remote")
            // An empty result is stored as null, so retrieve writes no "remote" key and validate
            // reports REMOTES.
            if (remotes!!.isEmpty()) {
                remotes = null
            }
        }

        // The include and exclude lists are shared with the route-ipv6 block below, so both blocks
        // create them on demand and null them again when they end up empty.
        if (paramsCopy.containsKey("route")) {
            if (includeRoutes == null) {
                includeRoutes = mutableListOf()
            }
            if (excludeRoutes == null) {
                excludeRoutes = mutableListOf()
            }

            paramsCopy["route"]?.forEach { route ->
                val split = route.split("\\s".toRegex()).dropLastWhile { it.isEmpty() }
                if (split.size > 1) {
                    if (route.contains("net_gateway")) {
                        (excludeRoutes as? MutableList<String>)?.add(split[0] + "/" + Networking.ipV4SubNetToCidr(split[1]))
                    } else {
                        (includeRoutes as? MutableList<String>)?.add(split[0] + "/" + Networking.ipV4SubNetToCidr(split[1]))
                    }
                }
            }

            paramsCopy.remove("route")
            if (includeRoutes!!.isEmpty()) {
                includeRoutes = null
            }
            if (excludeRoutes!!.isEmpty()) {
                excludeRoutes = null
            }
        }

        if (paramsCopy.containsKey("route-ipv6")) {
            if (includeRoutes == null) {
                includeRoutes = mutableListOf()
            }
            if (excludeRoutes == null) {
                excludeRoutes = mutableListOf()
            }

            paramsCopy["route-ipv6"]?.forEach { route ->
                val split = route.split("\\s".toRegex()).dropLastWhile { it.isEmpty() }
                val split2 = split[0].split("/".toRegex()).dropLastWhile { it.isEmpty() }
                // IPv6 routes are kept verbatim, and only when their first token carries a "/"
                // prefix length.
                if (split.isNotEmpty() && split2.size > 1) {
                    if (route.contains("net_gateway")) {
                        (excludeRoutes as? MutableList<String>)?.add(split[0])
                    } else {
                        (includeRoutes as? MutableList<String>)?.add(split[0])
                    }
                }
            }

            paramsCopy.remove("route-ipv6")
            if (includeRoutes!!.isEmpty()) {
                includeRoutes = null
            }
            if (excludeRoutes!!.isEmpty()) {
                excludeRoutes = null
            }
        }

        if (paramsCopy.containsKey("cipher")) {
            cipher = paramsCopy["cipher"]?.firstOrNull()
            paramsCopy.remove("cipher")
        }

        if (paramsCopy.containsKey("auth")) {
            auth = paramsCopy["auth"]?.firstOrNull()
            paramsCopy.remove("auth")
        }

        if (paramsCopy.containsKey("tun-mtu")) {
            mtu = paramsCopy["tun-mtu"]?.firstOrNull()
            paramsCopy.remove("tun-mtu")
        }

        if (paramsCopy.containsKey("verb")) {
            verb = paramsCopy["verb"]?.firstOrNull()
            paramsCopy.remove("verb")
        }

        if (paramsCopy.containsKey("redirect-gateway")) {
            // Unlike the other options, a redirect-gateway directive with no values is stored as
            // an empty string rather than null, so retrieve still writes it back.
            redirectGateway = paramsCopy["redirect-gateway"]?.let { it.firstOrNull() ?: "" }
            paramsCopy.remove("redirect-gateway")
        }

        if (paramsCopy.containsKey("connect-retry")) {
            connectRetry = paramsCopy["connect-retry"]?.firstOrNull()
            paramsCopy.remove("connect-retry")
        }

        if (paramsCopy.containsKey("connect-retry-max")) {
            connectRetryMax = paramsCopy["connect-retry-max"]?.firstOrNull()
            paramsCopy.remove("connect-retry-max")
        }

        // Example: "tcp-client" sets tcp on every remote; a value that contains neither udp nor
        // tcp falls back to udp.
        if (paramsCopy.containsKey("proto")) {
            val prot = paramsCopy["proto"]?.firstOrNull() ?: ""
            remotes?.forEach { remote ->
                remote.transportProtocol = if (prot.contains("udp")) "udp" else if (prot.contains("tcp")) "tcp" else "udp"
            }

            paramsCopy.remove("proto")
        }

        // exclude-domains is dropped outright: it is neither kept in a field nor passed through.
        paramsCopy.remove("exclude-domains")
        nonEditableParameters = paramsCopy
    }

    /**
     * Starts from the leftover directives and then writes the field values over them; blank string
     * fields are left out, so they do not replace a leftover value.
     */
    fun retrieve(): MutableMap<String, List<String>> {
        val parameters = mutableMapOf<String, List<String>>()

        // tls-auth is never written back, even when it was kept during fill.
        nonEditableParameters?.filterKeys { it != "tls-auth" }?.let {
            parameters.putAll(it)
        }

        if (!certificateAuthority.isNullOrBlank()) {
            parameters["ca"] = mutableListOf(certificateAuthority!!)
        }
        if (!certificate.isNullOrBlank()) {
            parameters["cert"] = mutableListOf(certificate!!)
        }
        if (!key.isNullOrBlank()) {
            parameters["key"] = mutableListOf(key!!)
        }
        // Joins user and password with a line break, the reverse of the split done in fill.
        credentials?.let { parameters["auth-user-pass"] = mutableListOf("${it.first}\n${it.second}") }

        if (!cipher.isNullOrBlank()) {
            parameters["cipher"] = mutableListOf(cipher!!)
        }
        if (!auth.isNullOrBlank()) {
            parameters["auth"] = mutableListOf(auth!!)
        }
        if (!mtu.isNullOrBlank()) {
            parameters["tun-mtu"] = mutableListOf(mtu!!)
        }
        if (!verb.isNullOrBlank()) {
            parameters["verb"] = mutableListOf(verb!!)
        }
        redirectGateway?.let {
            parameters["redirect-gateway"] = mutableListOf(it)
        }
        if (!connectRetry.isNullOrBlank()) {
            parameters["connect-retry"] = mutableListOf(connectRetry!!)
        }
        if (!connectRetryMax.isNullOrBlank()) {
            parameters["connect-retry-max"] = mutableListOf(connectRetryMax!!)
        }

        dnsServers?.let {
            // Values that already contain a space (non-DNS options kept whole by fill) are written
            // as they are; bare addresses get the "DNS " prefix back.
            parameters["dhcp-option"] = it.map { server -> if (server.contains(" ")) server else "DNS $server" }.toMutableList()
        }

        remotes?.let { remoteList ->
            parameters["remote"] = remoteList.map {
                it.address + " " + it.port + " " + it.transportProtocol
            }
        }

        // Routes are grouped by address family; includes are tagged vpn_gateway and excludes
        // net_gateway, and IPv4 CIDR entries are turned back into address-and-mask form.
        val routesV4 = mutableListOf<String>()
        val routesV6 = mutableListOf<String>()
        includeRoutes?.forEach {
            when (Networking.isIPv6Network(it)) {
                true -> routesV6.add("$it vpn_gateway")
                false -> routesV4.add(Networking.cidrToDecimalIpv4Network(it) + " vpn_gateway")
            }
        }

        excludeRoutes?.forEach {
            when (Networking.isIPv6Network(it)) {
                true -> routesV6.add("$it net_gateway")
                false -> routesV4.add(Networking.cidrToDecimalIpv4Network(it) + " net_gateway")
            }
        }

        // A route key is set only when it has at least one entry.
        if (routesV4.size > 0) {
            parameters["route"] = routesV4
        }
        if (routesV6.size > 0) {
            parameters["route-ipv6"] = routesV6
        }

        return parameters
    }

    /**
     * Checks run in a fixed order and only the first failure is returned; null means every check
     * passed. Certificate fields are checked only for null, so blank strings pass. Empty user and
     * password together report CREDENTIALS rather than USERNAME.
     */
    fun validate(): ValidationError? {
        if (key == null) {
            return ValidationError.KEY
        }
        if (certificate == null) {
            return ValidationError.CERT
        }
        if (certificateAuthority == null) {
            return ValidationError.CA
        }
        if ((remotes?.size ?: 0) == 0) {
            return ValidationError.REMOTES
        }
        val userAndPassword = credentials ?: return ValidationError.CREDENTIALS
        if (userAndPassword.first == "" && userAndPassword.second == "") {
            return ValidationError.CREDENTIALS
        }
        if (userAndPassword.first == "") {
            return ValidationError.USERNAME
        }
        if (userAndPassword.second == "") {
            return ValidationError.PASSWORD
        }

        // 	MTU <-1500,576->
        try {
            // A null mtu throws here and is caught below, so an mtu is required. The allowed range
            // is 576 to 1500 inclusive: "1400" passes, while "1501" or "abc" returns MTU.
            val mtuNumeric = mtu!!.toInt()
            if (mtuNumeric < 576 || mtuNumeric > 1500) {
                return ValidationError.MTU
            }
        } catch (ignored: Exception) {
            return ValidationError.MTU
        }

        return null
    }

    /**
     * Builds new lists, maps and Remote objects, so changing the copy's remotes or route lists
     * does not affect the original; strings are shared because they are immutable.
     */
    fun deepCopy(): OpenVpnConfig {
        return OpenVpnConfig(
            nonEditableParameters = nonEditableParameters?.toMap()?.mapValues { it.value.toList() },
            certificateAuthority = certificateAuthority,
            certificate = certificate,
            key = key,
            credentials = null,
            remotes = remotes?.toList()?.map { Remote(it.address, it.port, it.transportProtocol) },
            includeRoutes = includeRoutes?.toList(),
            excludeRoutes = excludeRoutes?.toList(),
            cipher = cipher,
            auth = auth,
            mtu = mtu,
            verb = verb,
            redirectGateway = redirectGateway,
            connectRetry = connectRetry,
            connectRetryMax = connectRetryMax,
            dnsServers = dnsServers?.toList()
        ).apply {
            // Credentials are copied into a new Pair after construction, and the constructor
            // receives null for them.
            credentials = this@OpenVpnConfig.credentials?.let { Pair(it.first, it.second) }
        }
    }

    companion object {
        /**
         * Every field is null, so validate on this object returns KEY.
         */
        fun createDefault(): OpenVpnConfig {
            return OpenVpnConfig()
        }
    }
}
