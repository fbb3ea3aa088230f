/*
 * Holds two compile-time string constants, SUN_KEY and SUN_KEY_IS_RECEIVED, used as fixed key
 * names.
 */
package de.zalterel.ms.agent.common.sun

object SunConstants {
    const val SUN_KEY = "sunKey"
    const val SUN_KEY_IS_RECEIVED = "postStatusSunKey"
}
