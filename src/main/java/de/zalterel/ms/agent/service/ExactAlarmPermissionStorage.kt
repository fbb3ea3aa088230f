/*
 * Persists one flag that records whether the exact-alarm permission was already requested. Every
 * read and write goes straight to the key-value store.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExactAlarmPermissionStorage @Inject constructor(private val storage: KeyValuePersistenceService) {

    companion object {
        /**
         * Changing this key makes flags that were already saved unreadable.
         */
        private const val ALREADY_REQUESTED_EXACT_ALARM_PERMISSION = "alreadyRequestedExactAlarmPermission"
    }

    var alreadyRequestedPermission: Boolean
        get() = storage.getBoolean(ALREADY_REQUESTED_EXACT_ALARM_PERMISSION)
        set(value) = storage.setBoolean(value, ALREADY_REQUESTED_EXACT_ALARM_PERMISSION)
}
