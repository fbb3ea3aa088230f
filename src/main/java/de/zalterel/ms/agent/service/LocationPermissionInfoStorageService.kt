/*
 * Persists whether the location info dialog was already shown, as a boolean under one fixed key.
 * Every read and write goes straight to key-value storage without caching.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

import javax.inject.Inject

class LocationPermissionInfoStorageService @Inject constructor(private val storage: KeyValuePersistenceService) {

    companion object {
        private const val ALREADY_SHOWN_LOCATION_INFO_DIALOG = "alreadyShownLocationInfoDialog"
    }

    var alreadyShownLocationInfoDialog: Boolean
        get() = storage.getBoolean(ALREADY_SHOWN_LOCATION_INFO_DIALOG)
        set(value) = storage.setBoolean(value, ALREADY_SHOWN_LOCATION_INFO_DIALOG)

}
