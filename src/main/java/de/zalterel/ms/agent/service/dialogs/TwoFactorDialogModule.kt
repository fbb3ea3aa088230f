/*
 * Binds AndroidTwoFactorDialog as the singleton-scoped TwoFactorDialog implementation for Dagger
 * injection.
 */
package de.zalterel.ms.agent.service.dialogs

import dagger.Binds
import dagger.Module
import de.zalterel.ms.agent.common.service.dialog.TwoFactorDialog
import javax.inject.Singleton

@Module
abstract class TwoFactorDialogModule {

    @Singleton
    @Binds
    abstract fun bindTwoFactorDialog(implementation: AndroidTwoFactorDialog): TwoFactorDialog
}
