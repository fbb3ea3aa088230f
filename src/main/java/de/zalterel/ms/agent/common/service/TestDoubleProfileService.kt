/*
 * Stands in for ProfileService by keeping profiles in the inherited _allProfiles list in memory.
 * Each method replaces that list, calls onSuccess where it succeeds, then calls triggerUpdate.
 * Only updateProfile uses onError.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig

class TestDoubleProfileService : ProfileService() {
    override fun addProfile(
        profile: VpnProfileConfig,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ): String {
        // A null list becomes a one-element list; otherwise the profile is appended, with no check
        // for a duplicate uuid.
        _allProfiles = if (_allProfiles != null) {
            _allProfiles!! + profile
        } else {
            listOf(profile)
        }

        onSuccess?.invoke()
        triggerUpdate()

        // The profile must carry a uuid, or !! throws after the list and callbacks have already
        // run.
        return profile.uuid!!
    }

    override fun updateProfile(
        profile: VpnProfileConfig,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        if (profile.uuid != null) {
            // Replaces each element with a matching uuid; a null list stays null, and an unknown
            // uuid changes nothing.
            _allProfiles = _allProfiles?.map { element ->
                if (element.uuid == profile.uuid) profile else element
            }
            onSuccess?.invoke()
        } else {
            onError?.invoke("Profile has no uuid")
        }
        triggerUpdate()
    }

    override fun deleteProfile(
        uuid: String,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        _allProfiles = _allProfiles?.filter { it.uuid != uuid }
        onSuccess?.invoke()
        triggerUpdate()
    }

    override fun activateProfile(
        uuid: String,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        // The first pass clears isActive and the second sets it on matching uuids, on the same
        // objects, so only matching entries end up active.
        _allProfiles = _allProfiles?.map { it: VpnProfileConfig ->
            if (it.isActive == true) {
                it.isActive = false
            }
            it
        }?.map {
            if (it.uuid == uuid) {
                it.isActive = true
            }
            it
        }

        // Update active profile
        _activeProfile = _allProfiles?.firstOrNull { it.uuid == uuid }
        onSuccess?.invoke()

        triggerUpdate()
    }
}
