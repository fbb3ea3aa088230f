/*
 * Test double whose power-save and battery-optimization answers come from mutable fields, both
 * false by default.
 */
package de.zalterel.ms.agent.service

class TestDoublePowerManager : PowerManagerService {
    var _isPowerSaveMode = false
    var _isIgnoringBatteryOptimizations = false

    override fun isPowerSaveMode(): Boolean = _isPowerSaveMode
    override fun isIgnoringBatteryOptimizations(): Boolean = _isIgnoringBatteryOptimizations
}
