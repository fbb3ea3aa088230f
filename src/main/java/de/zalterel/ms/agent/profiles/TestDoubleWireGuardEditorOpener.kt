package de.zalterel.ms.agent.profiles

import de.zalterel.ms.agent.common.profiles.WireGuardEditorOpener

/**
 * Lets code that opens the WireGuard editor run in tests without any UI.
 */
class TestDoubleWireGuardEditorOpener : WireGuardEditorOpener {
    /**
     * No-op stand-in for the Android editor opener, used in unit tests.
     */
    override fun openEditor(uuid: String, isEditable: Boolean) {
    }
}
