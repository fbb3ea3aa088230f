/*
 * Converts WireGuardConfigsFromJson to and from JSON text through one shared Json instance that
 * ignores unknown keys, so input with extra fields still decodes, while parse throws on malformed
 * or mismatched input.
 */
package de.zalterel.ms.agent.common.sun

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class WireGuardConfigSUNSerializer  {

    private val jsonNonStrict = Json {
        ignoreUnknownKeys = true
    }

    fun serialize(profile:   WireGuardConfigsFromJson): String {
        return jsonNonStrict.encodeToString(profile)
    }

    @Throws(SerializationException::class, IllegalArgumentException::class)
    fun parse(json: String): WireGuardConfigsFromJson {
        return jsonNonStrict.decodeFromString<WireGuardConfigsFromJson>(json)
    }
}
