/*
 * Hilt/Dagger binding that supplies AndroidCredentialsDialog wherever CredentialsDialog is
 * injected.
 */
package de.zalterel.ms.agent.service.dialogs

import dagger.Binds
import dagger.Module
import de.zalterel.ms.agent.common.service.dialog.CredentialsDialog

@Module
abstract class CredentialsDialogModule
{
    @Binds
    abstract fun bindCredentialsDialog(implementation: AndroidCredentialsDialog): CredentialsDialog
}
