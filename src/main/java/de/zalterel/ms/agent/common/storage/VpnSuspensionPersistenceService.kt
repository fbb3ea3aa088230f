/*
 * Persists VPN suspension state, namely a suspended flag, a reason text and a resume time, under
 * three fixed keys of the injected store. The properties are independent: setting suspended does
 * not clear the reason or the resume time, so keeping the three consistent is left to callers.
 */
package de.zalterel.ms.agent.common.storage

class VpnSuspensionPersistenceService(private val keyValuePersistenceService: KeyValuePersistenceService) {

    companion object {
        private const val VPN_SUSPENDED = "vpnSuspended"
        private const val VPN_SUSPENDED_REASON = "vpnSuspendedReason"
        private const val VPN_SUSPENDED_RESUME_TIME = "vpnSuspendedResumeTime"
    }

    var suspended: Boolean
        get() = keyValuePersistenceService.getBoolean(VPN_SUSPENDED)
        set(value) = keyValuePersistenceService.setBoolean(value, VPN_SUSPENDED)

    /**
     * When nothing is stored, this reads as "" with the in-memory store.
     */
    var reason: String
        get() = keyValuePersistenceService.getString(VPN_SUSPENDED_REASON)
        set(value) = keyValuePersistenceService.setString(value, VPN_SUSPENDED_REASON)

    /**
     * When nothing is stored, this reads as 0 with the in-memory store.
     */
    var resumeTime: Long
        get() = keyValuePersistenceService.getLong(VPN_SUSPENDED_RESUME_TIME)
        set(value) = keyValuePersistenceService.setLong(value, VPN_SUSPENDED_RESUME_TIME)

}
