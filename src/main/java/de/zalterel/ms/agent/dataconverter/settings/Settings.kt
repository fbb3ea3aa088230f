/*
 * Groups the stores kept in settings: credentials and privacy policy versions.
 */
package de.zalterel.ms.agent.dataconverter.settings

import de.zalterel.ms.agent.dataconverter.credentialstore.CredentialStore
import de.zalterel.ms.agent.dataconverter.privacypolicystore.PrivacyPolicyStore

interface Settings {

	val credentialStore: CredentialStore

	val privacyPolicyStore: PrivacyPolicyStore
}
