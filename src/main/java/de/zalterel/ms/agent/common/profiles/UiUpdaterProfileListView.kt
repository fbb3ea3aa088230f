package de.zalterel.ms.agent.common.profiles

/**
 * Callbacks for refreshing the profile list view and its table.
 */
interface UiUpdaterProfileListView {

	fun updateUICallback(viewData: ProfileListViewDataTransferObject)

	fun triggerTableReload()
}
