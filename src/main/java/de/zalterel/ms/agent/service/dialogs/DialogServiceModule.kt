/*
 * Hilt/Dagger binding that supplies AndroidDialogService wherever DialogService is injected.
 */
package de.zalterel.ms.agent.service.dialogs

import dagger.Binds
import dagger.Module
import de.zalterel.ms.agent.common.service.DialogService

@Module
abstract class DialogServiceModule
{
    @Binds
    abstract fun bindDialogService(implementation: AndroidDialogService): DialogService
}
