package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.enums.DisconnectReason
import de.zalterel.ms.agent.common.service.WifiManagerService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService
import de.zalterel.ms.agent.common.sun.SunConstants

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides from the device state whether the VPN may stay connected; EnvironmentalStateService
 * passes in what it knows about the active profile.
 */
@Singleton
class EnvironmentalStateServiceLogic @Inject constructor(
    private val powerManager: PowerManagerService,
    private val powerSaverStorage: PowerSaverPersistenceService,
    private val wifiManagerService: WifiManagerService,
    private val keyValuePersistenceService: KeyValuePersistenceService
) {
    /**
     * Android reports the SSID in quotes, e.g. "\"some-ssid\"", so the quotes are removed before
     * comparing.
     */
    fun isConnectedToExcludedSsid(excludedSsids: List<String>?): Boolean {
        if (excludedSsids.isNullOrEmpty()) return false
        val ssid = wifiManagerService.getConnectedSsid().removeSurrounding("\"")
        return excludedSsids.contains(ssid)
    }

    /**
     * A SUN profile needs its public key accepted by the server before it can connect.
     */
    fun isUncPubKeyPostNecessary(isSunConfig: Boolean): Boolean =
        isSunConfig && !keyValuePersistenceService.getBoolean(SunConstants.SUN_KEY_IS_RECEIVED)

    /**
     * Power saving counts only while the app is neither exempted by the system nor by the user.
     */
    fun isPowerSaving(): Boolean =
        powerManager.isPowerSaveMode() && !powerManager.isIgnoringBatteryOptimizations() &&
            !powerSaverStorage.isExcludedFromBatteryOptimizations

    fun getDisconnectReason(excludedSsids: List<String>?, isSunConfig: Boolean): DisconnectReason = when {
        isConnectedToExcludedSsid(excludedSsids) -> DisconnectReason.SSID
        isPowerSaving() -> DisconnectReason.POWER
        isUncPubKeyPostNecessary(isSunConfig) -> DisconnectReason.UNC_PUBKEY
        else -> DisconnectReason.NONE
    }
}
