/*
 * Supplies the credential and privacy policy stores by passing itself to their factories. Each
 * property read goes back to the factory, which returns the instance it built on the first read.
 */
package de.zalterel.ms.agent.dataconverter.settings

import android.content.Context

import de.zalterel.ms.agent.dataconverter.credentialstore.CredentialStore
import de.zalterel.ms.agent.dataconverter.credentialstore.CredentialStoreFactory
import de.zalterel.ms.agent.dataconverter.privacypolicystore.PrivacyPolicyStore
import de.zalterel.ms.agent.dataconverter.privacypolicystore.PrivacyPolicyStoreFactory

class SettingsImpl(context: Context?) : SettingsBase(context) {

	override val credentialStore: CredentialStore
		get() = CredentialStoreFactory.createSingelton(this)

	/**
	 * The store stays bound to whichever SettingsBase first reached the factory.
	 */
	override val privacyPolicyStore: PrivacyPolicyStore
		get() = PrivacyPolicyStoreFactory.createSingelton(this)
}
