/*
 * Builds AndroidSelectedLogLogic for Dagger from nine providers that are stored at construction
 * and read only when get runs. Each get asks every provider once and passes the results to
 * newInstance, which always calls the constructor, so every call yields a new logic object.
 * SelectedLogFragment_MembersInjector and SelectedLogRecyclerViewAdapter_Factory each hold a
 * Provider of AndroidSelectedLogLogic. The fragment and its adapter therefore get their logic
 * through separate provider calls.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.DeviceInformationService;
import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.EmailService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.TimeFormatter;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.service.dialog.TicketDialog;

import javax.inject.Provider;

public final class AndroidSelectedLogLogic_Factory implements Factory<AndroidSelectedLogLogic> {
  /**
   * Fields follow the AndroidSelectedLogLogic constructor, which takes deviceInfo before
   * translator. This is the reverse of the order AndroidLoggingDashboardLogic uses.
   */
  private final Provider<LoggingService> loggingProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<EmailService> emailServiceProvider;

  private final Provider<TimeFormatter> formatterProvider;

  private final Provider<DeviceInformationService> deviceInfoProvider;

  private final Provider<TranslationService> translatorProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  /**
   * This TicketDialog goes to the logic. SelectedLogFragment_MembersInjector fetches another one
   * for the fragment, and whether the two are the same object depends on the binding's scope.
   */
  private final Provider<TicketDialog> ticketDialogProvider;

  /**
   * Only stores the references. A null provider goes unnoticed until get dereferences it.
   */
  public AndroidSelectedLogLogic_Factory(Provider<LoggingService> loggingProvider,
      Provider<DialogService> dialogServiceProvider, Provider<EmailService> emailServiceProvider,
      Provider<TimeFormatter> formatterProvider, Provider<DeviceInformationService> deviceInfoProvider,
      Provider<TranslationService> translatorProvider,
      Provider<ProfileService> profileServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<TicketDialog> ticketDialogProvider) {
    this.loggingProvider = loggingProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.emailServiceProvider = emailServiceProvider;
    this.formatterProvider = formatterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.translatorProvider = translatorProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.ticketDialogProvider = ticketDialogProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in field order on every
   * call, and each call returns a new logic object.
   */
  @Override
  public AndroidSelectedLogLogic get() {
    return newInstance(loggingProvider.get(), dialogServiceProvider.get(), emailServiceProvider.get(), formatterProvider.get(), deviceInfoProvider.get(), translatorProvider.get(), profileServiceProvider.get(), timeServiceProvider.get(), ticketDialogProvider.get());
  }

  public static AndroidSelectedLogLogic_Factory create(Provider<LoggingService> loggingProvider,
      Provider<DialogService> dialogServiceProvider, Provider<EmailService> emailServiceProvider,
      Provider<TimeFormatter> formatterProvider, Provider<DeviceInformationService> deviceInfoProvider,
      Provider<TranslationService> translatorProvider,
      Provider<ProfileService> profileServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<TicketDialog> ticketDialogProvider) {
    return new AndroidSelectedLogLogic_Factory(loggingProvider, dialogServiceProvider, emailServiceProvider, formatterProvider, deviceInfoProvider, translatorProvider, profileServiceProvider, timeServiceProvider, ticketDialogProvider);
  }

  /**
   * All nine parameter types differ, so passing them to the constructor in a wrong order fails to
   * compile instead of mixing up services.
   */
  public static AndroidSelectedLogLogic newInstance(LoggingService loggingService,
      DialogService dialogService, EmailService emailService, TimeFormatter formatter,
      DeviceInformationService deviceInfoService, TranslationService translationService,
      ProfileService profileService, TimeService timeService, TicketDialog dialog) {
    return new AndroidSelectedLogLogic(loggingService, dialogService, emailService, formatter, deviceInfoService, translationService, profileService, timeService, dialog);
  }
}
