/*
 * Persists the battery-optimization exclusion flag as one boolean under a fixed key.
 */
package de.zalterel.ms.agent.common.storage

class PowerSaverPersistenceService(private val storage: KeyValuePersistenceService) {

    companion object {
        private const val KEY = "isExcludedFromBatteryOptimizations"
    }

    /**
     * For an is-prefixed property, Kotlin would name the Java accessors isExcluded… and
     * setExcluded…, so these annotations pin them to getIsExcluded… and setIsExcluded….
     */
    @get:JvmName("getIsExcludedFromBatteryOptimizations")
    @set:JvmName("setIsExcludedFromBatteryOptimizations")
    var isExcludedFromBatteryOptimizations: Boolean
        get() = storage.getBoolean(KEY)
        set(value) = storage.setBoolean(value, KEY)
}
