/*
 * Provides a VpnSuspensionService test double that appends a comma-prefixed entry to spy on each
 * call, so tests can compare the call sequence as one string. Setting and cancelling a suspension
 * also flip the suspended flag in the given persistence service.
 */
package de.zalterel.ms.agent.common.storage

import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnSuspensionService

class TestDoubleVpnSuspensionService(private val vpnSuspensionStorage: VpnSuspensionPersistenceService): VpnSuspensionService {

    var spy:String = ""

    override fun setVpnSuspension(delay: Long, profileService: ProfileService) {
        vpnSuspensionStorage.suspended = true
        spy += ",setVpnSuspension(deleay: $delay)"
    }

    override fun cancelSuspension() {
        vpnSuspensionStorage.suspended = false
        spy += ",cancelSuspension()"
    }

    /**
     * This only records the call and leaves the suspended flag untouched.
     */
    override fun suspendUntilDisplayOff(profileService: ProfileService) {
        spy += ",suspendUntilDisplayOff()"
    }

    override fun initAlarmAfterReboot(profileService: ProfileService) {
        TODO("Not yet implemented")
    }
}
