package de.zalterel.ms.agent.common.parser

/**
 * A parser for converting iOS legacy VPN profiles to OpenVPN format.
 */
class VpnProfileParserIosLegacy {

    /**
     * Converts an iOS legacy VPN profile dictionary to an OpenVPN profile dictionary.
     *
     * @param dict The iOS VPN profile dictionary.
     * @return The OpenVPN profile dictionary.
     */
    fun convert(dict: Map<String, Any>): Map<String, List<String>> {
        // These five keys are always present in the result, even when no entry fills them.
        val dictForExport = mutableMapOf<String, MutableList<String>>()
        dictForExport["route"] = mutableListOf()
        dictForExport["route-ipv6"] = mutableListOf()
        dictForExport["remote"] = mutableListOf()
        dictForExport["exclude-domains"] = mutableListOf()
        dictForExport["dhcp-option"] = mutableListOf()

        val protoValues = mutableListOf<String>()

        for ((key, value) in dict) {
            // The regex search is unanchored, so any key containing "route." lands here. Values of
            // these list keys must be Strings or the cast throws.
            if (Regex("route\\.").containsMatchIn(key)) {
                dictForExport["route"]?.add(value as String)
            } else if (Regex("route-ipv6\\.").containsMatchIn(key)) {
                dictForExport["route-ipv6"]?.add(value as String)
            } else if (Regex("remote\\.").containsMatchIn(key)) {
                dictForExport["remote"]?.add(value as String)
            } else if (Regex("dhcp-option\\.").containsMatchIn(key)) {
                dictForExport["dhcp-option"]?.add(value as String)
            } else if (Regex("exclude-domain\\.").containsMatchIn(key)) {
                dictForExport["exclude-domains"]?.add(value as String)
            } else if (key.contains("proto")) {
                protoValues.add(value as String)
            } else if (Regex("proto\\.").containsMatchIn(key)) {
                protoValues.add(value as String)
            } else {
                // Only String, Boolean and Int values are kept. Values of any other type are
                // dropped.
                when (value) {
                    is String -> dictForExport[key] = mutableListOf(value)
                    is Boolean -> dictForExport[key] = mutableListOf(value.toString())
                    is Int -> dictForExport[key] = mutableListOf(value.toString())
                }
            }
        }

        // Sorts in reverse lexicographic order, e.g. ["a", "b"] becomes ["b", "a"].
        dictForExport["exclude-domains"]?.sortDescending()

        // A single proto is appended to every remote: "host 1194" becomes "host 1194 udp".
        if (protoValues.size == 1) {
            dictForExport["remote"] = dictForExport["remote"]!!
                .map { it + " " + protoValues[0] }
                .toMutableList()
        } else if (protoValues.size > 1) {
            // Pairs each remote with the proto of the same number ("remote.1" with "proto.1") in
            // any dict order. A remote without one is kept as it is; extra protos are ignored.
            dictForExport["remote"] = dict.filterKeys { Regex("remote\\.").containsMatchIn(it) }
                .map { (key, value) ->
                    val proto = dict[key.replace("remote", "proto")]
                    if (proto == null) value as String else value as String + " " + proto
                }
                .toMutableList()
        }

        return dictForExport
    }
}
