package de.zalterel.ms.agent.service

/**
 * Bound to DefaultPowerManager as a singleton by PowerManagerWrapperModule.
 */
interface PowerManagerService {
    val isPowerSaveMode: Boolean
    val isIgnoringBatteryOptimizations: Boolean
}
