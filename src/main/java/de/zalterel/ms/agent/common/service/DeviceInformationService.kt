package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig

/**
 * activeProfile may be omitted when no profile is active.
 */
interface DeviceInformationService {
    /**
     * @param activeProfile the currently active profile, if any
     */
    fun getInfo(activeProfile: VpnProfileConfig? = null): List<String>
}
