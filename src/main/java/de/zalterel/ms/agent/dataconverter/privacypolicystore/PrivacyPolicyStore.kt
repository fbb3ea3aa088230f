/*
 * Read-only view of the stored privacy and EULA version numbers, with a way to wipe them.
 */
package de.zalterel.ms.agent.dataconverter.privacypolicystore

interface PrivacyPolicyStore {

	val privacyVersion: Long?

	val eulaVersion: Long?

	fun clear()
}
