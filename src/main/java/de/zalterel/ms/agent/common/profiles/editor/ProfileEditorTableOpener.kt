/*
 * Lets a caller open the profile editor table for one list type.
 */
package de.zalterel.ms.agent.common.profiles.editor

interface ProfileEditorTableOpener {
  fun openProfileEditorTable(type: ProfileEditorTypes)
}
