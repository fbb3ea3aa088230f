/*
 * Abstract base for profile storage: subclasses implement activate, add, update and delete, and
 * fill the cached list and active profile that the read methods return. Listeners register under
 * an identifier and receive the current list and active profile whenever triggerUpdate runs.
 * Suspend and resume only flip isMonitoringRequested and persist it through the subclass's
 * updateProfile.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper

abstract class ProfileService {
  open fun triggerUpdate() {
    // Iterates a copy made by toMap, so a handler may add or remove handlers while being notified.
    updateHandler.toMap().values.forEach { it(getProfiles(), getActiveProfile()) }
  }

  abstract fun activateProfile(uuid: String, onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null)
  abstract fun addProfile(profile: VpnProfileConfig, onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null): String
  abstract fun updateProfile(profile: VpnProfileConfig, onSuccess: (() -> Unit)?  = null, onError: ((String) -> Unit)? = null)
  abstract fun deleteProfile(uuid: String, onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null)

  /**
   * Insertion-ordered, so handlers run in registration order; registering an identifier again
   * replaces its handler.
   */
  private val updateHandler: MutableMap<String, (List<VpnProfileConfig>, VpnProfileConfig?) -> Unit> = LinkedHashMap()

  var _allProfiles: List<VpnProfileConfig>? = null
  var _activeProfile: VpnProfileConfig? = null

  fun addUpdateHandler(identifier: String, func: (List<VpnProfileConfig>, VpnProfileConfig?) -> Unit) {
    updateHandler[identifier] = func
  }

  fun removeUpdateHandler(identifier: String) {
    updateHandler.remove(identifier)
  }

  /**
   * Returns the first profile with a matching uuid, or null when none matches or nothing is
   * loaded.
   */
  fun getProfile(uuid: String): VpnProfileConfig? {
      if(_allProfiles != null) {
          return _allProfiles!!.find { it.uuid == uuid }
      }
      return null
  }

  fun getUUIDs(): List<String> {
      if(_allProfiles != null) {
          // Every cached profile must have a uuid, otherwise this throws NullPointerException.
          return _allProfiles!!.map { it.uuid!! }
      }
      return emptyList()
  }

  public fun getProfiles(): List<VpnProfileConfig> {
      if(_allProfiles != null) return _allProfiles!!
      return emptyList()
  }

  open fun getActiveProfile(): VpnProfileConfig? {
      return _activeProfile
  }

  open fun hasMSProfileWithSHA1Cert(): Boolean { return false }

  fun suspendActiveProfile(onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null) {
      val activeProfile = getActiveProfile()
      if (activeProfile != null) {
          activeProfile.isMonitoringRequested = false
          updateProfile(activeProfile, onSuccess, onError)
      }  else {
          // Without an active profile nothing is changed, and onError runs only if it was
          // supplied.
          onError?.let{ onError("Profile Not Found") }
      }
  }

  fun resumeActiveProfile(onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null) {
      val activeProfile = getActiveProfile()
      if (activeProfile != null) {
           resumeProfile(activeProfile, onSuccess, onError)
      } else {
         onError?.let{ onError("Profile Not Found") }
      }
  }

  fun resumeProfile(profile: VpnProfileConfig, onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null) {
      profile.isMonitoringRequested = true
      updateProfile(profile, onSuccess, onError)
  }

  fun isMonitoring(): Boolean {
      val activeProfile = getActiveProfile()
      // False both when monitoring is off and when there is no active profile.
      return activeProfile?.isMonitoringRequested == true
  }

  fun getMsProfile(): VpnProfileConfig? {
      return getProfiles().find { ProfileHelper.isMs(it)}
  }

  fun getSUNProfiles(): List<VpnProfileConfig> {
    return getProfiles().filter { ProfileHelper.isSUN(it)}
  }
}
