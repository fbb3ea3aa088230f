/*
 * Keeps VPN profiles persisted as a set of serialized strings under one key, with an in-memory
 * copy sorted by title that is reloaded after every write. Add, update and delete each rebuild the
 * whole list, rewrite the full string set and then call triggerUpdate, so storage is re-read after
 * every change. Activation goes through updateProfile, which may reconnect or disconnect the VPN
 * via handleMonitoring. Deactivation lifts any suspension, disconnects and saves the profile as
 * inactive.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfigSerializer
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnSuspensionService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService

import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.UUID

import javax.inject.Inject

open class AndroidProfileService @Inject constructor(
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val activeProfileManager: ActiveProfileManager,
    private val vpnManagementService: VpnManagementService,
    private val suspensionService: VpnSuspensionService,
    private val suspensionStorage: VpnSuspensionPersistenceService,
    private val loggingService: LoggingService,
) : ProfileService() {

    private val serializer = VpnProfileConfigSerializer()

    /**
     * Loads the stored profiles as soon as the service is built, so reads return persisted data
     * before any write.
     */
    init {
        triggerUpdate()
    }

    override fun getActiveProfile(): VpnProfileConfig? {
        return activeProfileManager.activeProfile
    }

    override fun addProfile(
        profile: VpnProfileConfig,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ): String {
        // The previously active profile is disconnected and saved as inactive before the new one
        // is stored.
        if (profile.isActive == true) {
            deactivateCurrentActiveProfile()
        }
        // Only profiles that ProfileHelper.isSUN rejects get a fresh random uuid; the others keep
        // the uuid they arrived with.
        if (!ProfileHelper.isSUN(profile)) {
            profile.uuid = UUID.randomUUID().toString()
        }
        // Throws if the profile has no OpenVPN config; remember-me is true only when both
        // credential parts are non-empty, so ("user", "") or null credentials give false.
        val openVpnConfig = profile.openVpnConfig!!
        profile.credentialsRememberMe = openVpnConfig.credentials != null
                && openVpnConfig.credentials?.first != ""
                && openVpnConfig.credentials?.second != ""
        val profiles = getProfiles().toMutableList()
        profiles.add(profile)

        // A LinkedHashSet merges profiles that serialize to the same string into one stored entry.
        val stringProfiles = profiles.mapTo(LinkedHashSet<String>()) { serializer.serialize(it) }

        keyValuePersistenceService.setStringSet(stringProfiles, "vpn_profile_configs")
        triggerUpdate()

        if (profile.isActive == true) {
            activateProfile(profile.uuid!!)
            handleMonitoring(profile)
        }

        onSuccess?.invoke()
        return profile.uuid!!
    }

    private fun deactivateCurrentActiveProfile() {
        getActiveProfile()?.let { deactivateProfile(it) }
    }

    /**
     * When suspended, the profile is flagged as wanting monitoring, so a later activation
     * reconnects through handleMonitoring, and the suspension is lifted before disconnecting.
     */
    private fun deactivateProfile(profile: VpnProfileConfig) {
        if (suspensionStorage.suspended) {
            profile.isMonitoringRequested = true
            suspensionService.cancelSuspension()
        }
        profile.isActive = false
        vpnManagementService.disconnect()
        updateProfile(profile)
    }

    override fun updateProfile(
        profile: VpnProfileConfig,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        var oldProfileFound = false
        val profiles = getProfiles().toMutableList()

        // Every entry with a matching uuid is replaced; if none matches, nothing is written and
        // onError gets "Profile not found".
        profiles.replaceAll {
            var profileToUpdate = it
            if (it.uuid == profile.uuid) {
                oldProfileFound = true
                profileToUpdate = profile
            }
            return@replaceAll profileToUpdate
        }

        if (oldProfileFound) {
            val stringProfiles = profiles.mapTo(LinkedHashSet<String>()) { serializer.serialize(it) }
            keyValuePersistenceService.setStringSet(stringProfiles, "vpn_profile_configs")
            triggerUpdate()
            if (profile.isActive == true) {
                activateProfile(profile.uuid!!)
                // Monitoring runs only without two-factor and when remember-me was never set or
                // monitoring is requested; for example, remember-me false with no monitoring
                // request skips it.
                if (profile.isTwoFactorRequired != true &&
                    (profile.credentialsRememberMe == null || profile.isMonitoringRequested == true)) {
                    handleMonitoring(profile)
                }
            }
            onSuccess?.invoke()
        } else {
            onError?.invoke("Profile not found")
        }
    }

    /**
     * Reads every stored string and parses it, then publishes the sorted list and the active
     * profile before the base class update runs.
     */
    final override fun triggerUpdate() {
        val profiles = mutableListOf<VpnProfileConfig>()
        if (keyValuePersistenceService.hasKey("vpn_profile_configs")) {
            keyValuePersistenceService.getStringSet("vpn_profile_configs").forEach {
                profiles.add(serializer.parse(it))
            }
        }

        // Two stable sorts give order by lowercased title with ties broken by uuid; profiles with
        // a null title come first.
        this._allProfiles = profiles.sortedBy { profile -> profile.uuid }
            .sortedBy { profile -> profile.title?.lowercase() }.toMutableList()
        this._activeProfile = _allProfiles!!.firstOrNull { it.isActive == true }
        super.triggerUpdate()
    }

    /**
     * An active profile is disconnected before removal; storage is rewritten even when no profile
     * matched.
     */
    override fun deleteProfile(uuid: String, onSuccess: (() -> Unit)?, onError: ((String) -> Unit)?) {
        getProfile(uuid)?.let {
            if (it.isActive == true) {
                vpnManagementService.disconnect()
            }
        }

        val profiles = getProfiles().toMutableList()
        val profileFound = profiles.any { it.uuid == uuid }
        // Iterates over a copy so that removing from the list does not disturb the loop.
        profiles.toList().forEach {
            if (it.uuid == uuid) {
                profiles.remove(it)
            }
        }

        val stringProfiles = profiles.mapTo(LinkedHashSet<String>()) { serializer.serialize(it) }
        keyValuePersistenceService.setStringSet(stringProfiles, "vpn_profile_configs")
        triggerUpdate()
        if (profileFound) {
            onSuccess?.invoke()
        } else {
            onError?.invoke("Profile not found")
        }
    }

    /**
     * An unknown uuid, or one that is already active, returns without calling either callback.
     */
    override fun activateProfile(uuid: String, onSuccess: (() -> Unit)?, onError: ((String) -> Unit)?) {
        getProfile(uuid)?.let {
            getActiveProfile()?.let { activeProfile ->
                if (activeProfile.uuid == uuid) {
                    return
                }
                deactivateProfile(activeProfile)
            }

            it.isActive = true
            updateProfile(it, onSuccess, onError)
        }
    }

    /**
     * Both branches lift the suspension; a requested monitoring reconnects, anything else
     * disconnects.
     */
    private fun handleMonitoring(profile: VpnProfileConfig) {
        loggingService.addLog(ClientLogType.INFORMATION, "handleMonitoring with ${profile.isMonitoringRequested}")
        if (profile.isMonitoringRequested == true) {
            suspensionService.cancelSuspension()
            vpnManagementService.reconnect()
        } else {
            suspensionService.cancelSuspension()
            vpnManagementService.disconnect()
        }
    }

    override fun hasMSProfileWithSHA1Cert(): Boolean {
        val msProfile = getMsProfile() ?: return false
        return getSignatureAlgorithm(msProfile) == "SHA1withRSA"
    }

    /**
     * The certificate text is parsed as UTF-8 bytes; null is returned when the profile has no
     * certificate, and parse errors propagate as exceptions.
     */
    private fun getSignatureAlgorithm(profile: VpnProfileConfig): String? {
        val certBytes = profile.openVpnConfig?.certificate?.toByteArray(Charsets.UTF_8)
        certBytes?.let {
            val cf = CertificateFactory.getInstance("X509") //standard certificate type.
            val certStream = ByteArrayInputStream(it)
            val cert = cf.generateCertificate(certStream) as X509Certificate
            return cert.sigAlgName
        }
        return null
    }

}
