/*
 * Android form of the shared profile editor logic. It takes its services by constructor injection
 * and forwards all of them, in the base class's order, to ProfileEditorLogic. Its only addition is
 * a way to push a whole new profile configuration into the UI state bridge that it shares with the
 * base class.
 */
package de.zalterel.ms.agent.profiles.editor

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorLogic
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTableOpener
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.ToastService
import de.zalterel.ms.agent.common.service.Validator
import de.zalterel.ms.agent.common.service.VpnManagementService

import javax.inject.Inject

class AndroidProfileEditorLogic @Inject constructor(
    profileService: ProfileService,
    stateBridge: ProfileEditorUiStateBridge,
    opener: ProfileEditorTableOpener,
    validator: Validator,
    toastService: ToastService,
    translationService: TranslationService,
    loggingService: LoggingService,
    vpnManagementService: VpnManagementService,
    dialogService: DialogService
) : ProfileEditorLogic(profileService, stateBridge, opener,validator,
    toastService, translationService, loggingService, vpnManagementService, dialogService) {


    /**
     * Replaces the editor state with newData through the bridge, with no validation or saving done
     * here.
     */
    fun updateState(newData: VpnProfileConfig) {
        stateBridge.update(newData)
    }
}
