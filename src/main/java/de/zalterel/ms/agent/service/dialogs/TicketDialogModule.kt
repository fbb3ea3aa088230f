/*
 * Tells Dagger to supply AndroidTicketDialog wherever a TicketDialog is requested.
 */
package de.zalterel.ms.agent.service.dialogs

import dagger.Binds
import dagger.Module
import de.zalterel.ms.agent.common.service.dialog.TicketDialog

@Module
abstract class TicketDialogModule {

    @Binds
    abstract fun bindTicketDialog(implementation: AndroidTicketDialog) : TicketDialog
}
