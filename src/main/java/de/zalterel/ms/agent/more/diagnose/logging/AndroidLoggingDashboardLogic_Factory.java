/*
 * Builds AndroidLoggingDashboardLogic for Dagger. The constructor or create stores one
 * javax.inject Provider per dependency, eleven in all. Each get call pulls a value from every
 * provider and hands them to newInstance, which calls the logic constructor. newInstance can also
 * be called directly with ready objects, skipping the providers. The providers are read only
 * inside get, so nothing is resolved when the factory is built, and the factory keeps no state
 * besides the provider references.
 */
package de.zalterel.ms.agent.more.diagnose.logging;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.more.diagnose.logging.ReportOpener;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.DeviceInformationService;
import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.EmailService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.TimeFormatter;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.service.dialog.TicketDialog;
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService;

import javax.inject.Provider;

public final class AndroidLoggingDashboardLogic_Factory implements Factory<AndroidLoggingDashboardLogic> {
  /**
   * Fields follow the parameter order of the AndroidLoggingDashboardLogic constructor, with
   * translator before deviceInfo, and get reads them in this order.
   */
  private final Provider<LoggingService> loggingProvider;

  private final Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<EmailService> emailServiceProvider;

  private final Provider<TimeFormatter> formatterProvider;

  private final Provider<TranslationService> translatorProvider;

  private final Provider<DeviceInformationService> deviceInfoProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<ReportOpener> openerProvider;

  /**
   * The TicketDialog obtained here for the logic is separate from the one
   * LoggingDashboardFragment_MembersInjector fetches for the fragment's own field. Whether both
   * are the same object depends on how the TicketDialog binding is scoped.
   */
  private final Provider<TicketDialog> ticketDialogProvider;

  /**
   * Only stores the references. A null provider is not checked here and would surface as a
   * NullPointerException the first time get runs.
   */
  public AndroidLoggingDashboardLogic_Factory(Provider<LoggingService> loggingProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider,
      Provider<DialogService> dialogServiceProvider, Provider<EmailService> emailServiceProvider,
      Provider<TimeFormatter> formatterProvider, Provider<TranslationService> translatorProvider,
      Provider<DeviceInformationService> deviceInfoProvider,
      Provider<ProfileService> profileServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<ReportOpener> openerProvider, Provider<TicketDialog> ticketDialogProvider) {
    this.loggingProvider = loggingProvider;
    this.loggingEnabledPersistenceServiceProvider = loggingEnabledPersistenceServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.emailServiceProvider = emailServiceProvider;
    this.formatterProvider = formatterProvider;
    this.translatorProvider = translatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.openerProvider = openerProvider;
    this.ticketDialogProvider = ticketDialogProvider;
  }

  /**
   * Every call builds a new AndroidLoggingDashboardLogic, because newInstance always uses new.
   * Java evaluates the arguments left to right, so the providers are asked in field order. That
   * order matters only if a provider has side effects, such as creating a scoped object on first
   * use.
   */
  @Override
  public AndroidLoggingDashboardLogic get() {
    return newInstance(loggingProvider.get(), loggingEnabledPersistenceServiceProvider.get(), dialogServiceProvider.get(), emailServiceProvider.get(), formatterProvider.get(), translatorProvider.get(), deviceInfoProvider.get(), profileServiceProvider.get(), timeServiceProvider.get(), openerProvider.get(), ticketDialogProvider.get());
  }

  /**
   * Same as calling the constructor with the providers in the same order, and it likewise resolves
   * nothing yet.
   */
  public static AndroidLoggingDashboardLogic_Factory create(Provider<LoggingService> loggingProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider,
      Provider<DialogService> dialogServiceProvider, Provider<EmailService> emailServiceProvider,
      Provider<TimeFormatter> formatterProvider, Provider<TranslationService> translatorProvider,
      Provider<DeviceInformationService> deviceInfoProvider,
      Provider<ProfileService> profileServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<ReportOpener> openerProvider, Provider<TicketDialog> ticketDialogProvider) {
    return new AndroidLoggingDashboardLogic_Factory(loggingProvider, loggingEnabledPersistenceServiceProvider, dialogServiceProvider, emailServiceProvider, formatterProvider, translatorProvider, deviceInfoProvider, profileServiceProvider, timeServiceProvider, openerProvider, ticketDialogProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the order it declares. Because all eleven
   * parameter types differ, an order that does not match the constructor fails to compile rather
   * than silently swapping two services.
   */
  public static AndroidLoggingDashboardLogic newInstance(LoggingService loggingService,
      LoggingEnabledPersistenceService loggingEnabledPersistenceService,
      DialogService dialogService, EmailService emailService, TimeFormatter formatter,
      TranslationService translationService, DeviceInformationService deviceInfoService,
      ProfileService profileService, TimeService timeService, ReportOpener opener,
      TicketDialog dialog) {
    return new AndroidLoggingDashboardLogic(loggingService, loggingEnabledPersistenceService, dialogService, emailService, formatter, translationService, deviceInfoService, profileService, timeService, opener, dialog);
  }
}
