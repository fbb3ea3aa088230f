package de.zalterel.ms.agent.common.profiles

interface WireGuardEditorOpener {
	/**
	 * Opens the WireGuard editor; isEditable defaults to true when omitted.
	 */
	fun openEditor(uuid: String, isEditable: Boolean = true)
}
