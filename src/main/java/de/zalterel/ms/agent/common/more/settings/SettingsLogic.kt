/*
 * Lets a settings screen rewrite the stored license timestamps to the time service's
 * one-month-ahead or yesterday values, toggle WLAN exclusion from the VPN, and flag the app config
 * as overwritten or real. Each method is a single read or write on the injected services, so calls
 * need no order.
 */
package de.zalterel.ms.agent.common.more.settings

import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService

/**
 * Dependencies are protected so subclasses can use the same storage, time service and config.
 */
open class SettingsLogic(
    protected val licenseExpirationStorage: LicenseExpirationPersistenceService,
    protected val timeService: TimeService,
    protected val appConfig: AppConfigService
) {
    fun buttonPressedExpireNextMonth() {
        licenseExpirationStorage.expire = timeService.getUnixTimestampInOneMonth()
    }

    fun buttonPressedExpireYesterday() {
        licenseExpirationStorage.expire = timeService.getUnixTimestampOfYesterday()
    }

    fun buttonPressedTerminateNextMonth() {
        licenseExpirationStorage.terminate = timeService.getUnixTimestampInOneMonth()
    }

    fun buttonPressedTerminateYesterday() {
        licenseExpirationStorage.terminate = timeService.getUnixTimestampOfYesterday()
    }

    fun buttonPressedNextFetchNextMonth() {
        licenseExpirationStorage.nextFetch = timeService.getUnixTimestampInOneMonth()
    }

    /**
     * Backdates lastFetchTry as well as nextFetch, so both stored fetch times point into the past.
     */
    fun buttonPressedNextFetchYesterday() {
        licenseExpirationStorage.nextFetch = timeService.getUnixTimestampOfYesterday()

        licenseExpirationStorage.lastFetchTry = timeService.getUnixTimestampOfYesterday()
    }

    /**
     * True only when the configured license check URL contains "portal-dev"; any other URL hides
     * the debug buttons.
     */
    fun shallShowDebugButtons(): Boolean {
        return appConfig.licenseCheckUrl.contains("portal-dev")
    }

    fun setWlanExcludedState(value: Boolean) {
        appConfig.excludeWlanFromVpn = value
    }

    fun getWlanExcludedState(): Boolean {
        return appConfig.excludeWlanFromVpn
    }

    fun buttonPressedOverwriteAppConfig() {
        appConfig.overwritten = true
    }
    fun buttonPressedRealAppConfig() {
        appConfig.overwritten = false
    }
}
