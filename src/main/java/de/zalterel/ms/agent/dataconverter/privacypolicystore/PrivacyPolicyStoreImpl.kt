/*
 * Reads the privacy and EULA version numbers from a private SharedPreferences file, opened once at
 * construction through the settings context, and can erase that whole file.
 */
package de.zalterel.ms.agent.dataconverter.privacypolicystore

import android.content.Context

import de.zalterel.ms.agent.dataconverter.settings.SettingsBase

class PrivacyPolicyStoreImpl(settingsBase: SettingsBase) : PrivacyPolicyStore {

	companion object {
		private const val PRIVACY_POLICY_STORE = "privacyPolicyStore"
		private const val PRIVACY_VERSION_KEY = "privacy_version"
		private const val EULA_VERSION_KEY = "eula_version"
	}

	/**
	 * Null when the settings carry no context, so both getters then yield null and clear does
	 * nothing.
	 */
	private val privacyPolicyStore =
		settingsBase.context?.getSharedPreferences(PRIVACY_POLICY_STORE, Context.MODE_PRIVATE)

	/**
	 * A key that was never written reads as 0.
	 */
	override val privacyVersion: Long?
		get() = privacyPolicyStore?.getLong(PRIVACY_VERSION_KEY, 0L)

	override val eulaVersion: Long?
		get() = privacyPolicyStore?.getLong(EULA_VERSION_KEY, 0L)

	override fun clear() {
		privacyPolicyStore?.edit()?.clear()?.apply()
	}
}
