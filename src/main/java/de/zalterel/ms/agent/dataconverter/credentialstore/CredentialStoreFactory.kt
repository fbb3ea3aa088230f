/*
 * Caches the first CredentialStoreImpl built; later calls return it and ignore their SettingsBase
 * argument.
 */
package de.zalterel.ms.agent.dataconverter.credentialstore

import de.zalterel.ms.agent.dataconverter.settings.SettingsBase

class CredentialStoreFactory {
	companion object {
		private var instance: CredentialStore? = null

		fun createSingelton(settingsBase: SettingsBase) : CredentialStore {
			if (instance == null) {
				instance = CredentialStoreImpl(settingsBase)
			}
			return instance!!
		}
	}
}
