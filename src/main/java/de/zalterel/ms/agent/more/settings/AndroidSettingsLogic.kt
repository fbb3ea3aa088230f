/*
 * Android settings logic, provided by Hilt as one singleton, that passes its three services to
 * SettingsLogic and adds a check for whether VPN suspend is allowed.
 */
package de.zalterel.ms.agent.more.settings

import de.zalterel.ms.agent.common.more.settings.SettingsLogic
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidSettingsLogic @Inject constructor(
    licenseExpirationStorage: LicenseExpirationPersistenceService,
    timeService: TimeService,
    appConfig: AppConfigService,
) : SettingsLogic(licenseExpirationStorage, timeService, appConfig) {
    /**
     * Reads the config on every call without caching, so SettingsViewModel.updateView sees a
     * changed value.
     */
    fun isVpnSuspendAllowed(): Boolean {
        return appConfig.allowVPNSuspend
    }
}
