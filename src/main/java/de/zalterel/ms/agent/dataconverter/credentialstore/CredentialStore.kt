/*
 * Read-only view of stored credential and licence settings, each nullable, plus clear to wipe the
 * store.
 */
package de.zalterel.ms.agent.dataconverter.credentialstore

interface CredentialStore {

	val restrictionsTimestamp: Int?
	val installationGuid: String?
	val excludeConnectedWifi: Boolean?
	val logging: Boolean?
	val vpnDisableable: Boolean?
	val allowVpnProfileManagement: Boolean?
	val licenseExpirationLastFetch: Long?
	val licenseExpirationExpire: Long?
	val licenseExpirationTerminate: Long?
	val licenseExpirationNextFetch: Long?
	val licenseUrl: String?
	val isExcludedFromBatteryOptimizations: Boolean?


	fun clear()

}
