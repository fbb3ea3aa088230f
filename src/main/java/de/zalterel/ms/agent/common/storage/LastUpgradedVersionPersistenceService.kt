/*
 * Persists the last upgraded version number as one integer under a fixed key in the injected
 * store.
 */
package de.zalterel.ms.agent.common.storage

class LastUpgradedVersionPersistenceService(private val storage: KeyValuePersistenceService) {

    companion object {
        private const val KEY = "lastUpgradedWithVersion"
    }

    var lastUpgradedWithVersion: Int
        get() = storage.getInteger(KEY)
        set(value) = storage.setInteger(value, KEY)

}
