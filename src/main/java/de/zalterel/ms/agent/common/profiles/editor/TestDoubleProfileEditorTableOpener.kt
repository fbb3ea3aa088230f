/*
 * Records the editor type last passed to openProfileEditorTable, for tests to inspect.
 */
package de.zalterel.ms.agent.common.profiles.editor

class TestDoubleProfileEditorTableOpener : ProfileEditorTableOpener {

    var type: ProfileEditorTypes? = null

    override fun openProfileEditorTable(type: ProfileEditorTypes) {
        this.type = type
    }
}
