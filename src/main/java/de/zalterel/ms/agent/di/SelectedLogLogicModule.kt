/*
 * Builds the logic behind the selected-log screen from nine injected services, covering logging,
 * dialogs, email, device info, translation, profiles, time formatting and tickets.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.SelectedLogLogic
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.DeviceInformationService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.EmailService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeFormatter
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.dialog.TicketDialog

@Module
@InstallIn(SingletonComponent::class)
object SelectedLogLogicModule {

    /**
     * This provider has no scope annotation, so Hilt calls it anew for every injection point and
     * each consumer gets its own SelectedLogLogic.
     */
    @Provides
    fun provideSelectedLogLogic(
        logging: LoggingService,
        dialogService: DialogService,
        emailService: EmailService,
        deviceInfo: DeviceInformationService,
        translator: TranslationService,
        profileService: ProfileService,
        formatter: TimeFormatter,
        timeService: TimeService,
        ticketDialog: TicketDialog
    ): SelectedLogLogic {
        // Arguments are positional, and formatter comes fourth, before deviceInfo, which differs
        // from the parameter list, so check the order against the constructor when either one
        // changes.
        return SelectedLogLogic(
            logging,
            dialogService,
            emailService,
            formatter,
            deviceInfo,
            translator,
            profileService,
            timeService,
            ticketDialog
        )
    }
}
