/*
 * Copies stored VPN profiles and settings into the ProfileService and KeyValuePersistenceService.
 * convert reads each profile from the Database, parses its vpnConfig into an OpenVpnConfig and
 * adds it under a fresh id, then writes each non-null settings value under a fixed key. cleanUp
 * deletes the database and clears both preference stores, so it belongs after a successful
 * convert.
 */
package de.zalterel.ms.agent.dataconverter.converter

import android.content.Context
import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.parser.OpenVpnProfileParser
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import java.util.UUID

class ConverterImpl(context: Context,
					private val keyValuePersistenceService: KeyValuePersistenceService,
					private val profileService: ProfileService
) : ConverterBase(context) {

	override fun convert() : Boolean {
		// Anything other than true, including null, ends here with false before any write.
		if (database.exists() != true) {
			return false
		}

		try {
			// Convert database
			val profiles = database.vpnProfiles
			profiles.get().forEach {
				val map = OpenVpnProfileParser.toMap(it.vpnConfig)
				val config = OpenVpnConfig()
				config.fill(map)
				// Each profile gets a new random UUID rather than a kept id. Password and
				// connectedOnce start as null, and vpnDisableable comes from the credential store
				// rather than the profile.
				profileService.addProfile(VpnProfileConfig(
					UUID.randomUUID().toString(),
					it.profileType,
					it.title,
					config,
					null, //password
					it.isActive,
					it.isMonitoringRequested,
					it.isOnWidget,
					it.isTwoFactorRequired,
					null, //connectedOnce
					settings.credentialStore.vpnDisableable,
					it.fullyQualifiedDomainNameNetGateways,
					it.fullyQualifiedDomainNameVpnGateways,
					it.allowedApplications,
					it.disallowedApplications,
					it.disallowedSsids
				))
			}

			// Convert settings
			settings.privacyPolicyStore.eulaVersion?.let { keyValuePersistenceService.setInteger(it.toInt(), "EULAAccepted") }
			// Each ?.let skips a null value, so that key is left unwritten in the persistence
			// service.
			settings.privacyPolicyStore.privacyVersion?.let { keyValuePersistenceService.setInteger(it.toInt(), "privacyAccepted") }
			settings.credentialStore.restrictionsTimestamp?.let { keyValuePersistenceService.setInteger(it, "timestamp") }
			settings.credentialStore.excludeConnectedWifi?.let { keyValuePersistenceService.setBoolean(it, "ExcludeWiFiFromVPN")}
			settings.credentialStore.logging?.let { keyValuePersistenceService.setBoolean(it, "LoggingEnabled")}
			settings.credentialStore.vpnDisableable?.let { keyValuePersistenceService.setBoolean(it, "allowVPNSuspend") }
			settings.credentialStore.allowVpnProfileManagement?.let {keyValuePersistenceService.setBoolean(it, "allowAddProfiles")}
			settings.credentialStore.licenseExpirationExpire?.let {keyValuePersistenceService.setLong(it, "licenseExpirationExpire")}
			settings.credentialStore.licenseExpirationLastFetch?.let {keyValuePersistenceService.setLong(it, "licenseExpirationLastFetch")}
			settings.credentialStore.licenseExpirationNextFetch?.let {keyValuePersistenceService.setLong(it, "licenseExpirationNextFetch")}
			settings.credentialStore.licenseExpirationTerminate?.let {keyValuePersistenceService.setLong(it, "licenseExpirationTerminate")}
			settings.credentialStore.installationGuid?.let {keyValuePersistenceService.setString(it, "installationGuid")}
			settings.credentialStore.licenseUrl?.let {keyValuePersistenceService.setString(it, "licenseUrl")}
			settings.credentialStore.isExcludedFromBatteryOptimizations?.let {keyValuePersistenceService.setBoolean(it, "isExcludedFromBatteryOptimizations")}

			return true
		} catch (e: Exception) {
			return false
		}
	}

	/**
	 * Removes the sources that convert reads from, so calling it before convert discards data that
	 * has not yet been copied.
	 */
	override fun cleanUp() {
		database.delete()
		settings.privacyPolicyStore.clear()
		settings.credentialStore.clear()
	}

}
