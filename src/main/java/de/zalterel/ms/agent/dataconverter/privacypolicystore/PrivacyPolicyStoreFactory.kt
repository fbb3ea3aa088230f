/*
 * Creates the PrivacyPolicyStoreImpl once from the first SettingsBase passed, then returns that
 * same instance on every later call, whatever argument is given.
 */
package de.zalterel.ms.agent.dataconverter.privacypolicystore

import de.zalterel.ms.agent.dataconverter.settings.SettingsBase

class PrivacyPolicyStoreFactory {

	companion object {

		private var instance: PrivacyPolicyStore? = null

		fun createSingelton(settingsBase: SettingsBase): PrivacyPolicyStore {
			if (instance == null) {
				instance = PrivacyPolicyStoreImpl(settingsBase)
			}
			return instance!!
		}
	}
}
