/*
 * Exposes two PowerManager queries: whether battery optimisations are ignored for the fixed
 * package name passed in, and whether power-save mode is on.
 */
package de.zalterel.ms.agent.service

import android.os.Build.VERSION_CODES
import android.os.PowerManager

import androidx.annotation.RequiresApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPowerManager @Inject constructor(private val powerManager: PowerManager) : PowerManagerService {

    override fun isIgnoringBatteryOptimizations() : Boolean = powerManager.isIgnoringBatteryOptimizations("de.zalterel.ms.agent")

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    override fun isPowerSaveMode() = powerManager.isPowerSaveMode
}
