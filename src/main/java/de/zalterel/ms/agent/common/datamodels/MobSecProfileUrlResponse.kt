/*
 * Holds the single enabled flag decoded from a profile URL response.
 */
package de.zalterel.ms.agent.common.datamodels

import kotlinx.serialization.Serializable

@Serializable
data class MobSecProfileUrlResponse(
    val enabled: Boolean
)
