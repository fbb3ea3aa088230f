/*
 * Parses scanned WireGuard text into a VPN profile and stores it under a numbered title. Titles
 * are derived from existing profiles that start with the default prefix, so each new scan gets a
 * number past the others. Any parse or add failure is caught and reported to the callback as
 * false.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan

import androidx.lifecycle.ViewModel
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.utils.WireGuardConfigExtension.toVpnProfileConfig
import de.zalterel.ms.agent.service.UuidGenerator
import de.zalterel.ms.wireguard.config.WireGuardConfig
import javax.inject.Inject

class ScanViewModel @Inject constructor(private val profileService: ProfileService) : ViewModel() {
    private val wireGuardScanTitles: List<String>
        get() = profileService._allProfiles?.filter { profile ->
            profile.title?.startsWith(TITLE_DEFAULT) == true
        }?.mapNotNull { it.title } ?: listOf()

    val newScanNumber: Int
        get() = wireGuardScanTitles.let { maxOf(it.size, it.getNextIndex()) }

    private val newScanTitle: String
        get() {
            val num = newScanNumber
            // Zero yields the bare prefix, which only happens when no matching title exists.
            return if (num <= 0) TITLE_DEFAULT else "$TITLE_DEFAULT $num"
        }

    fun addProfile(configScan: String, callback: (Boolean) -> Unit = {}) {
        val result = kotlin.runCatching {
            val wireguard = configScan.toWireGuardConfig()
            val vpnConfig = wireguard.toVpnProfileConfig(newScanTitle,
                    UuidGenerator().generateUuid())
            profileService.addProfile(vpnConfig)
        }
        callback(result.isSuccess)
    }

    companion object {
        private const val TITLE_DEFAULT = "WireGuard Scan"

        fun List<String>.getNextIndex() = maxOfOrNull {
            // Parse the number
            it.substringAfter(TITLE_DEFAULT).trim().toIntOrNull()
        }?.plus(1) ?: 0

        private fun String.toWireGuardConfig() = WireGuardConfig.parse(this)

        // Largest non-null selected value, or null if there is none.
        private fun <T> Iterable<T>.maxOfOrNull(selector: (T) -> Int?): Int? {
            val values = mapNotNull(selector)
            return kotlin.runCatching { values.max() }.getOrNull()
        }
    }
}
