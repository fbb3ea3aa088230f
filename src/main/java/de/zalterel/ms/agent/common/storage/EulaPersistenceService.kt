/*
 * Stores the EULA acceptance state and the time of the EULA notification under fixed keys of the
 * injected key-value store. Every property access reads or writes the store directly, with no
 * caching, and -1 marks an explicit refusal.
 */
package de.zalterel.ms.agent.common.storage

class EulaPersistenceService(private val storage: KeyValuePersistenceService) {

    companion object {
        private const val EULA_KEY = "EULAAccepted"
        private const val EULA_TIMESTAMP_KEY = "timestampEULANotification"
        private const val EXPLICIT_DISAGREE = -1
    }

    var eulaAccepted: Int
        get() = storage.getInteger(EULA_KEY)
        set(value) = storage.setInteger(value, EULA_KEY)

    var timestampEulaNotification: Double
        get() = storage.getDouble(EULA_TIMESTAMP_KEY)
        set(value) = storage.setDouble(value, EULA_TIMESTAMP_KEY)

    fun setEulaExplicitDisagreed() {
        eulaAccepted = EXPLICIT_DISAGREE
    }

    /**
     * True only for the -1 sentinel; 0, the in-memory store's value for a missing key, counts as
     * not refused.
     */
    fun isEulaExplicitDisagreed(): Boolean {
        return eulaAccepted == EXPLICIT_DISAGREE
    }

}
