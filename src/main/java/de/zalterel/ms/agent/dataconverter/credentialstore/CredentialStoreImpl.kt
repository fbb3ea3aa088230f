/*
 * Reads settings from the private SharedPreferences file named credentialStore, opened once from
 * the SettingsBase context when the object is built. Every getter reads the file again on each
 * access, and clear wipes it.
 */
package de.zalterel.ms.agent.dataconverter.credentialstore

import android.content.Context
import android.content.SharedPreferences
import de.zalterel.ms.agent.dataconverter.settings.SettingsBase

class CredentialStoreImpl(
	settingsBase: SettingsBase,
) : CredentialStore {

	/**
	 * Null when the context is null; then every getter returns null and clear does nothing.
	 */
	private val credentialStore = settingsBase.context?.getSharedPreferences("credentialStore", Context.MODE_PRIVATE)

	/**
	 * Null only when no preferences object was obtained. A missing key yields the default 0, so a
	 * caller that skips nulls still receives 0.
	 */
	override val restrictionsTimestamp: Int?
		get() = credentialStore?.getInt("restrictions_timestamp", 0)


	override val installationGuid: String?
		get() = credentialStore?.getString("installationGuid", null)

	override val excludeConnectedWifi: Boolean?
		get() = credentialStore?.getBoolean("exclude_connected_wifi", false)
	override val logging: Boolean?
		get() = credentialStore?.getBoolean("logging", false)

	override val vpnDisableable: Boolean?
		get() = credentialStore?.getBoolean("vpn_disableable", true)
	override val allowVpnProfileManagement: Boolean?
		get() = credentialStore?.getBoolean("allow_vpn_profile_management", true)

	override val licenseExpirationLastFetch: Long?
		get() = credentialStore?.getLong("licenseExpirationLastFetch", 0)
	override val licenseExpirationExpire: Long?
		get() = credentialStore?.getLong("licenseExpirationExpire", 0)
	override val licenseExpirationTerminate: Long?
		get() = credentialStore?.getLong("licenseExpirationTerminate", 0)
	override val licenseExpirationNextFetch: Long?
		get() = credentialStore?.getLong("licenseExpirationNextFetch", 0)
	override val licenseUrl: String?
		get() = credentialStore?.getString("license_check_url", null)
	override val isExcludedFromBatteryOptimizations: Boolean?
		get() = credentialStore?.getBoolean("is_excluded_from_battery_optimizations", false)

	override fun clear() {
		// apply updates the in-memory values at once and writes to disk in the background, without
		// reporting failure.
		credentialStore?.edit()?.clear()?.apply()
	}
}
