/*
 * Stores the privacy acceptance state and the privacy notification time under fixed keys of the
 * injected key-value store. It mirrors the EULA storage, with -1 marking an explicit refusal and
 * every access going straight to the store.
 */
package de.zalterel.ms.agent.common.storage

class PrivacyPersistenceService(private val storage: KeyValuePersistenceService) {

    companion object {
        private const val PRIVACY_KEY = "privacyAccepted"
        private const val TIMESTAMP_KEY = "timestampPrivacyNotification"
        private const val EXPLICIT_DISAGREE = -1
    }

    var privacyAccepted: Int
        get() = storage.getInteger(PRIVACY_KEY)
        set(value) = storage.setInteger(value, PRIVACY_KEY)

    var timestampPrivacyNotification: Double
        get() = storage.getDouble(TIMESTAMP_KEY)
        set(value) = storage.setDouble(value, TIMESTAMP_KEY)

    fun setPrivacyExplicitDisagreed() {
        privacyAccepted = EXPLICIT_DISAGREE
    }

    /**
     * Only the -1 sentinel counts; 0, the in-memory default for a missing key, and any positive
     * value both return false.
     */
    fun isPrivacyExplicitDisagreed(): Boolean {
        return privacyAccepted == EXPLICIT_DISAGREE
    }

}
