/*
 * Hashes the UTF-8 bytes of a string with SHA-256 and returns 64 lowercase hex characters, two per
 * byte.
 */
package de.zalterel.ms.agent.service

import java.security.MessageDigest

object CryptoToolkit {
    fun getSHA256Hash(data: String): String {
        val bytes = MessageDigest
            .getInstance("SHA-256")
            .digest(data.toByteArray())
        var result = ""
        for (i in bytes.indices) {
            result += "%02x".format(bytes[i])
        }
        return result
    }
}
