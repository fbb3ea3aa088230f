/*
 * Stores, in the injected key-value service under one fixed key, whether the user has denied the
 * system notification permission request.
 */
package de.zalterel.ms.agent.notifications

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

import javax.inject.Inject

/**
 * Manages the storage of the notification permission info
 *
 */
class NotificationPermissionInfoStorage @Inject constructor(
    private val storage: KeyValuePersistenceService
) {
    companion object {
        private const val NOTIFICATION_PERMISSION_DENIED_SYSTEM_REQUEST =
            "NOTIFICATION_PERMISSION_DENIED_SYSTEM_REQUEST"
    }

    /**
     * Reads and writes go straight to storage without caching; the setter passes the value before
     * the key.
     */
    var hasDeniedSystemRequest: Boolean
        get() = storage.getBoolean(NOTIFICATION_PERMISSION_DENIED_SYSTEM_REQUEST)

        set(value) = storage.setBoolean(value, NOTIFICATION_PERMISSION_DENIED_SYSTEM_REQUEST)
}
