package de.zalterel.ms.agent.common.datamodels

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class VpnProfileConfigSerializer {

    /**
     * Allows maps with non-primitive keys, which are written as JSON arrays instead of failing.
     */
    private val configuration = Json {
        allowStructuredMapKeys = true
    }

    /** Serializes this [VpnProfileConfig] into a [String] data format */
    fun serialize(profile: VpnProfileConfig): String {
        return configuration.encodeToString(profile)
    }

    /** Parses a [String] representation of a [VpnProfileConfig] */
    fun parse(json: String): VpnProfileConfig {
        // Throws on malformed input instead of returning null.
        return configuration.decodeFromString<VpnProfileConfig>(json)
    }
}
