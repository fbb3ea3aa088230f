/*
 * Serializable holder for a single public key string in JSON.
 */
package de.zalterel.ms.agent.common.service

import kotlinx.serialization.Serializable

@Serializable
data class PublicKeyForJson(val key: String)
