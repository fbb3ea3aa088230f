/*
 * Persists the logging-enabled flag as one boolean under a fixed key, reading or writing the
 * injected store on every access.
 */
package de.zalterel.ms.agent.common.storage

class LoggingEnabledPersistenceService(private val storage: KeyValuePersistenceService) {

    companion object {
        private const val KEY = "LoggingEnabled"
    }

    var loggingEnabled: Boolean
        get() = storage.getBoolean(KEY)
        set(value) = storage.setBoolean(value, KEY)

}
