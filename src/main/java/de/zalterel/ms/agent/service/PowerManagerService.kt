/*
 * Contract for querying power-save mode and exemption from battery optimizations.
 */
package de.zalterel.ms.agent.service

interface PowerManagerService {
    fun isPowerSaveMode(): Boolean
    fun isIgnoringBatteryOptimizations(): Boolean
}
