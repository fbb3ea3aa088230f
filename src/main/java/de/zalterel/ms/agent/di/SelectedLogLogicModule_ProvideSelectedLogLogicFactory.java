/*
 * Builds SelectedLogLogic from nine services: logging, dialogs, email, device information,
 * translation, profiles, time formatting, time and the ticket dialog. The graph wires the nine
 * Providers once through create or the constructor. Each get then resolves all nine and calls
 * provideSelectedLogLogic, which rejects a null from the module. Nothing is cached here, so
 * repeated get calls reach the module each time.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.SelectedLogLogic;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.DeviceInformationService;
import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.EmailService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.TimeFormatter;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.service.dialog.TicketDialog;

import javax.inject.Provider;

public final class SelectedLogLogicModule_ProvideSelectedLogLogicFactory implements Factory<SelectedLogLogic> {
  /**
   * Held as Providers rather than instances, so nothing is resolved at construction time and the
   * graph can build this factory before any of the nine services exist.
   */
  private final Provider<LoggingService> loggingProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<EmailService> emailServiceProvider;

  private final Provider<DeviceInformationService> deviceInfoProvider;

  private final Provider<TranslationService> translatorProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<TimeFormatter> formatterProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<TicketDialog> ticketDialogProvider;

  /**
   * Only stores each Provider as given; none of them is called until get.
   */
  public SelectedLogLogicModule_ProvideSelectedLogLogicFactory(
      Provider<LoggingService> loggingProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<EmailService> emailServiceProvider,
      Provider<DeviceInformationService> deviceInfoProvider,
      Provider<TranslationService> translatorProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<TimeFormatter> formatterProvider, Provider<TimeService> timeServiceProvider,
      Provider<TicketDialog> ticketDialogProvider) {
    this.loggingProvider = loggingProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.emailServiceProvider = emailServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.translatorProvider = translatorProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.formatterProvider = formatterProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.ticketDialogProvider = ticketDialogProvider;
  }

  @Override
  public SelectedLogLogic get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order,
    // logging first and ticket dialog last. If one throws, the later ones are never asked and no
    // SelectedLogLogic is built.
    return provideSelectedLogLogic(loggingProvider.get(), dialogServiceProvider.get(), emailServiceProvider.get(), deviceInfoProvider.get(), translatorProvider.get(), profileServiceProvider.get(), formatterProvider.get(), timeServiceProvider.get(), ticketDialogProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call returns a new factory around the given
   * Providers.
   */
  public static SelectedLogLogicModule_ProvideSelectedLogLogicFactory create(
      Provider<LoggingService> loggingProvider, Provider<DialogService> dialogServiceProvider,
      Provider<EmailService> emailServiceProvider,
      Provider<DeviceInformationService> deviceInfoProvider,
      Provider<TranslationService> translatorProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<TimeFormatter> formatterProvider, Provider<TimeService> timeServiceProvider,
      Provider<TicketDialog> ticketDialogProvider) {
    return new SelectedLogLogicModule_ProvideSelectedLogLogicFactory(loggingProvider, dialogServiceProvider, emailServiceProvider, deviceInfoProvider, translatorProvider, profileServiceProvider, formatterProvider, timeServiceProvider, ticketDialogProvider);
  }

  /**
   * Callable directly with resolved instances, bypassing the Providers. The parameter named dialog
   * receives the TicketDialog and is separate from dialogService. A null from the module becomes a
   * NullPointerException here.
   */
  public static SelectedLogLogic provideSelectedLogLogic(LoggingService loggingService,
      DialogService dialogService, EmailService emailService, DeviceInformationService deviceInfo,
      TranslationService translator, ProfileService profileService, TimeFormatter formatter,
      TimeService timeService, TicketDialog dialog) {
    return Preconditions.checkNotNullFromProvides(SelectedLogLogicModule.INSTANCE.provideSelectedLogLogic(loggingService, dialogService, emailService, deviceInfo, translator, profileService, formatter, timeService, dialog));
  }
}
