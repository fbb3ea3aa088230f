/*
 * Builds a CredentialsDialogLogic from ProfileService and the credentials and two-factor dialogs.
 * The provider is unscoped, so every injection point gets a new instance. The dependencies keep
 * whatever scope their own bindings give them.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.dialog.CredentialsDialog
import de.zalterel.ms.agent.common.service.dialog.TwoFactorDialog

@Module
@InstallIn(SingletonComponent::class)
object CredentialsDialogLogicModule {

    @Provides
    fun provideCredentialsDialogLogic(
        profileService: ProfileService,
        credentialsDialog: CredentialsDialog,
        twoFactorDialog: TwoFactorDialog
    ): CredentialsDialogLogic = CredentialsDialogLogic(
        profileService,
        credentialsDialog,
        twoFactorDialog
    )
}
