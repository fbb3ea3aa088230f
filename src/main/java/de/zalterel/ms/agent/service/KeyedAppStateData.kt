/*
 * Holds one keyed app state entry: its key, data and message.
 */
package de.zalterel.ms.agent.service

data class KeyedAppStateData(val key: String, val data: String, val message: String)
