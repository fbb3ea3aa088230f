package de.zalterel.ms.agent.common.profiles

/**
 * UI data for the profile list: whether adding profiles is shown.
 */
data class ProfileListViewDataTransferObject(
	var showAddProfile: Boolean? = null,
)
