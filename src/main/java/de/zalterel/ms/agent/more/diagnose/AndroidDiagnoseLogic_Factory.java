/*
 * Builds AndroidDiagnoseLogic instances from twelve injected dependencies. The factory holds one
 * Provider per constructor parameter. get() resolves all twelve in a fixed order and passes them
 * to newInstance, which calls the AndroidDiagnoseLogic constructor directly. Because get()
 * constructs a new object each time, every call yields a separate AndroidDiagnoseLogic, though the
 * providers themselves may return shared dependencies. create() and the public constructor are
 * equivalent ways to build the factory.
 */
package de.zalterel.ms.agent.more.diagnose;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic;
import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.more.diagnose.ReportBrowserOpener;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;
import de.zalterel.ms.agent.common.service.DNSService;
import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.RestService;
import de.zalterel.ms.agent.common.service.TelnetService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService;

import javax.inject.Provider;

public final class AndroidDiagnoseLogic_Factory implements Factory<AndroidDiagnoseLogic> {
  /**
   * The provider fields mirror the AndroidDiagnoseLogic constructor parameters one to one. None of
   * them is read until get() runs.
   */
  private final Provider<ReportBrowserOpener> openerProvider;

  private final Provider<TelnetService> telnetServiceProvider;

  private final Provider<DNSService> dnsServiceProvider;

  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  /**
   * Supplies the persistence service for the logging-enabled setting, not a plain flag.
   * newInstance passes it on as the loggingEnabled argument.
   */
  private final Provider<LoggingEnabledPersistenceService> loggingEnabledProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  /**
   * It is named translator here but typed TranslationService, and it maps to the translator
   * constructor argument.
   */
  private final Provider<TranslationService> translatorProvider;

  private final Provider<CredentialsDialogLogic> credentialsLogicProvider;

  private final Provider<RestService> restServiceProvider;

  /**
   * The constructor only stores the providers and resolves nothing. A provider that cannot produce
   * its value therefore fails later, inside get(), not here.
   */
  public AndroidDiagnoseLogic_Factory(Provider<ReportBrowserOpener> openerProvider,
      Provider<TelnetService> telnetServiceProvider, Provider<DNSService> dnsServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<TranslationService> translatorProvider,
      Provider<CredentialsDialogLogic> credentialsLogicProvider,
      Provider<RestService> restServiceProvider) {
    this.openerProvider = openerProvider;
    this.telnetServiceProvider = telnetServiceProvider;
    this.dnsServiceProvider = dnsServiceProvider;
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.loggingEnabledProvider = loggingEnabledProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.translatorProvider = translatorProvider;
    this.credentialsLogicProvider = credentialsLogicProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public AndroidDiagnoseLogic get() {
    // Providers are resolved left to right in argument order. If one throws, every provider before
    // it has already been resolved, none after it has, and no AndroidDiagnoseLogic is created.
    return newInstance(openerProvider.get(), telnetServiceProvider.get(), dnsServiceProvider.get(), connectionStateServiceProvider.get(), profileServiceProvider.get(), loggingServiceProvider.get(), loggingEnabledProvider.get(), vpnManagementServiceProvider.get(), dialogServiceProvider.get(), translatorProvider.get(), credentialsLogicProvider.get(), restServiceProvider.get());
  }

  public static AndroidDiagnoseLogic_Factory create(Provider<ReportBrowserOpener> openerProvider,
      Provider<TelnetService> telnetServiceProvider, Provider<DNSService> dnsServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<TranslationService> translatorProvider,
      Provider<CredentialsDialogLogic> credentialsLogicProvider,
      Provider<RestService> restServiceProvider) {
    // Forwards the same twelve providers, in the same order, to the constructor without adding
    // validation or caching.
    return new AndroidDiagnoseLogic_Factory(openerProvider, telnetServiceProvider, dnsServiceProvider, connectionStateServiceProvider, profileServiceProvider, loggingServiceProvider, loggingEnabledProvider, vpnManagementServiceProvider, dialogServiceProvider, translatorProvider, credentialsLogicProvider, restServiceProvider);
  }

  /**
   * Builds AndroidDiagnoseLogic from dependencies that are already resolved, so no providers are
   * needed. Each argument is passed on unchanged in the constructor's parameter order. Unlike the
   * module-backed factories that use checkNotNullFromProvides, nothing is null-checked here.
   */
  public static AndroidDiagnoseLogic newInstance(ReportBrowserOpener opener,
      TelnetService telnetService, DNSService dnsService,
      ConnectionStateService connectionStateService, ProfileService profileService,
      LoggingService loggingService, LoggingEnabledPersistenceService loggingEnabled,
      VpnManagementService vpnManagementService, DialogService dialogService,
      TranslationService translator, CredentialsDialogLogic credentialsLogic,
      RestService restService) {
    return new AndroidDiagnoseLogic(opener, telnetService, dnsService, connectionStateService, profileService, loggingService, loggingEnabled, vpnManagementService, dialogService, translator, credentialsLogic, restService);
  }
}
