/*
 * Contract for a profile editor view: a config is pushed in, and the edited state is read back.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig

interface UIUpdaterProfileEditorView {
    fun updateUICallback(dto:VpnProfileConfig)
    fun getUIState():VpnProfileConfig
}
