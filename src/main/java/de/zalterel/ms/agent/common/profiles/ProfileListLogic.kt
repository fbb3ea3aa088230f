/*
 * Drives a profile list screen. viewOpened registers a ProfileService update handler and pushes
 * the add-profile setting to the UI, and viewClosed unregisters it. Each update reloads datasource
 * from ProfileService and asks the UI to reload the table. Row selections resolve to a uuid for
 * the subclass's openProfileEditor, while delete and activation go straight to ProfileService.
 */
package de.zalterel.ms.agent.common.profiles

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.utils.log

/**
 * Logic for the list of vpn profiles.
 * Here the datasource is maintained and basic logic code should go.
 */
abstract class ProfileListLogic(
	protected val profileService: ProfileService,
	protected val opener: ProfileEditorOpener,
	protected val loggingService: LoggingService,
	protected val appConfigService: AppConfigService,
) {
	/**
	 * Must be set before viewOpened or any profile update, because both dereference it with !!.
	 */
	var uiUpdater: UiUpdaterProfileListView? = null
	var datasource: List<VpnProfileConfig> = emptyList()
	/**
	 * The same key registers and removes the handler, so one instance holds at most one
	 * registration.
	 */
	val IDENTIFIER = "ProfileListLogic"

	fun numberOfRowsInSection(): Int {
		return datasource.size
	}

	open fun viewOpened() {
		// The handler is registered before the UI callback; an update arriving now needs uiUpdater
		// already set.
		addUpdateHandler()
		uiUpdater!!.updateUICallback(
			ProfileListViewDataTransferObject(appConfigService.allowAddProfiles))
	}

	open fun viewClosed() {
		removeUpdateHandler()
	}

	protected open fun addUpdateHandler() {
		profileService.addUpdateHandler(IDENTIFIER) { allProfiles, activeProfile ->
			onProfileUpdate(
				allProfiles,
				activeProfile)
		}
		// Called after registering, so an update it produces reaches the new handler.
		profileService.triggerUpdate()
	}

	protected open fun removeUpdateHandler() {
		profileService.removeUpdateHandler(IDENTIFIER)
	}

	protected open fun onProfileUpdate(
		allProfile: List<VpnProfileConfig>,
		activeProfile: VpnProfileConfig?,
	) {
		log("ProfileListLogic.onProfileUpdate")
		// The handler arguments are ignored; the list is re-read from profileService.getProfiles().
		datasource = updateDatasource()
		uiUpdater!!.triggerTableReload()
	}

	private fun updateDatasource(): List<VpnProfileConfig> {
		return profileService.getProfiles()
	}

	/**
	 * Triggered on profile selected, forward to the PE
	 */
	fun didSelectRowAt(row: Int) {
		// row must be a valid index into datasource. A profile without a uuid is silently ignored.
		val selectedProfile = datasource[row]
		val uuid = selectedProfile.uuid
		if (uuid != null) openProfileEditor(uuid)
	}

	fun didSelectRowAt(uuid: String) {
		openProfileEditor(uuid)
	}

	abstract fun openProfileEditor(uuid: String)

	fun delete(profile: VpnProfileConfig) {
		// A profile with a null uuid throws here instead of being ignored.
		val uuid = profile.uuid!!
		delete(uuid)
	}

	fun delete(uuid: String) {
		profileService.deleteProfile(uuid)
	}

	fun activateProfile(
		uuid: String,
		onSuccess: (() -> Unit)? = null,
		onError: ((String) -> Unit)? = null,
	) {
		profileService.activateProfile(uuid,
			 {
					// The caller's onSuccess runs before the log entry is written. onError is
					// passed to the service unchanged.
					onSuccess?.invoke()
					loggingService.addLog(
						ClientLogType.INFORMATION,
						"Active VPN changed by user interaction")
			}, onError)

	}

}
