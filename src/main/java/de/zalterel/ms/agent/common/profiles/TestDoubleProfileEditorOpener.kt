package de.zalterel.ms.agent.common.profiles

/**
 * Test double that records the last uuid and onDemandIsEditable it receives for later checks.
 */
class TestDoubleProfileEditorOpener: ProfileEditorOpener, WireGuardEditorOpener {
	var uuid: String = ""
	var onDemandIsEditable: Boolean? = null

	override fun openProfileEditor(uuid: String, onDemandIsEditable: Boolean?) {
		this.uuid = uuid
		this.onDemandIsEditable = onDemandIsEditable
	}

	/**
	 * Only uuid is recorded; isEditable is dropped, and onDemandIsEditable keeps its previous
	 * value.
	 */
	override fun openEditor(uuid: String, isEditable: Boolean) {
		this.uuid = uuid
	}
}
