/*
 * Contract for opening the profile editor for a profile uuid.
 */
package de.zalterel.ms.agent.common.profiles

interface ProfileEditorOpener {
    fun openProfileEditor(uuid: String, onDemandIsEditable: Boolean?)
}
