/*
 * Picks single values for OpenVPN options out of a map from option names to their argument lists.
 * Each public getter passes one fixed key to a shared lookup, which returns that option's first
 * argument or null.
 */
package de.zalterel.ms.agent.common.file

object FolderParserHelper {

    /**
     * Returns null both when the key is missing and when its list is empty, so ["ca" -> []] and a
     * map without "ca" give the same result; any values after the first are ignored.
     */
    private fun getItem(key: String, map: Map<String, List<String>>): String? {
        return if (map.containsKey(key) && !map[key].isNullOrEmpty()) {
            map[key]?.get(0)
        } else {
            null
        }
    }

    fun getCredentials(from: Map<String, List<String>>): String? {
        return getItem("auth-user-pass", from)
    }

    fun getCertificateAuthority(from: Map<String, List<String>>): String? {
        return getItem("ca", from)
    }

    fun getCertificate(from: Map<String, List<String>>): String? {
        return getItem("cert", from)
    }

    fun getKey(from: Map<String, List<String>>): String? {
        return getItem("key", from)
    }
}
