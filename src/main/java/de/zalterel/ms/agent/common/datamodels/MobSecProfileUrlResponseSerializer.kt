/*
 * Turns JSON text into a MobSecProfileUrlResponse, or null if decoding fails for any reason.
 */
package de.zalterel.ms.agent.common.datamodels

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object MobSecProfileUrlResponseSerializer {

    fun deserialize(json: String): MobSecProfileUrlResponse? {
        return try {
            Json.decodeFromString<MobSecProfileUrlResponse>(json)
        } catch (throwable: Throwable){
            // Under the default Json settings, unknown keys or a missing enabled field also fail
            // and end here.
            null
        }
    }
}
