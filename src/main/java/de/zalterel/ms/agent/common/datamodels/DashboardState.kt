/*
 * Holds the values a dashboard displays: boolean flags for connectivity, VPN, profile, license and
 * always-on state, preformatted traffic and duration text, and a StatisticsData series, all
 * defaulting to an idle, zero-traffic state.
 */
package de.zalterel.ms.agent.common.datamodels

import de.zalterel.ms.agent.common.statistic.StatisticsData

/**
 * All properties are mutable, and copy() is shallow, so copies share one statistics object until
 * it is reassigned.
 */
data class DashboardState(
    var isSwitchSpinnerActive: Boolean = false,
    var isInternetConnected: Boolean = false,
    var isVPNConnected: Boolean = false,
    var isVPNPaused: Boolean = false,
    var isSSIDExcluded: Boolean = false,
    var isUncPubKeyPostNecessary: Boolean = false,
    var allowVPNSuspend: Boolean = false,
    var isProfileActive: Boolean = false,
    var isVpnSuspendAllowedByAppConfigAndProfile: Boolean = false,
    var isProfileInstalled: Boolean = false,
    var isProfileSuspendable: Boolean = false,
    var isProfileResumeable: Boolean = false,
    var isOtpEnabled: Boolean = false,
    var isLicenseValid: Boolean = false,
    var isAlwaysOnActive: Boolean = false,
    var status: String = "",
    var transmittedPerSecond: String = "0.0 Bit/s ▲",
    var transmittedTotal: String = "0.0 B ▲",
    var receivedPerSecond: String = "0.0 Bit/s ▼",
    var receivedTotal: String = "0.0 B ▼",
    var duration: String = "00:00:00",
    var statistics: StatisticsData = StatisticsData(
        listOf(0.0), listOf(0.0),
        listOf(0.0), listOf(0.0)
    )
) {
    companion object {
        /**
         * Each call builds a new instance with every default, so mutating one result never affects
         * another.
         */
        fun createDefault(): DashboardState {
            return DashboardState()
        }
    }
}
