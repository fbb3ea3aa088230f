/*
 * Builds MainViewModel instances from thirteen javax.inject providers. The constructor, or the
 * static create, keeps the providers. Each get() call pulls one value from each provider and
 * passes them to newInstance, which calls the MainViewModel constructor directly. newInstance can
 * also be called on its own with ready-made dependencies, skipping the providers entirely.
 */
package de.zalterel.ms.agent;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.notifications.TroubleShooterService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.dataconverter.converter.Converter;
import de.zalterel.ms.agent.service.EnvironmentalStateService;
import de.zalterel.ms.agent.service.KeyedAppStateService;
import de.zalterel.ms.agent.utils.RestrictionsResolver;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so code that expects a Provider of
 * MainViewModel can use this class.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<Converter> converterProvider;

  private final Provider<LoggingService> loggingProvider;

  private final Provider<RestrictionsResolver> restrictionsResolverProvider;

  private final Provider<EnvironmentalStateService> environmentalStateServiceProvider;

  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  /**
   * This provider is named suspensionStorageProvider here, but its value goes to the constructor
   * parameter named persistenceService. Arguments are matched by position and type, not by name.
   */
  private final Provider<VpnSuspensionPersistenceService> suspensionStorageProvider;

  private final Provider<KeyedAppStateService> keyedAppStateServiceProvider;

  private final Provider<TroubleShooterService> troubleShooterServiceProvider;

  private final Provider<LegalService> legalServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public MainViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<Converter> converterProvider, Provider<LoggingService> loggingProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<TroubleShooterService> troubleShooterServiceProvider,
      Provider<LegalService> legalServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.converterProvider = converterProvider;
    this.loggingProvider = loggingProvider;
    this.restrictionsResolverProvider = restrictionsResolverProvider;
    this.environmentalStateServiceProvider = environmentalStateServiceProvider;
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.suspensionStorageProvider = suspensionStorageProvider;
    this.keyedAppStateServiceProvider = keyedAppStateServiceProvider;
    this.troubleShooterServiceProvider = troubleShooterServiceProvider;
    this.legalServiceProvider = legalServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
  }

  /**
   * Each call creates a new MainViewModel, because newInstance always uses new. Whether the
   * dependencies it receives are shared or fresh depends on each provider. The providers are
   * queried left to right, so if converterProvider throws, profileService and vpnManagementService
   * have already been obtained but no view model is built.
   */
  @Override
  public MainViewModel get() {
    return newInstance(profileServiceProvider.get(), vpnManagementServiceProvider.get(), converterProvider.get(), loggingProvider.get(), restrictionsResolverProvider.get(), environmentalStateServiceProvider.get(), connectionStateServiceProvider.get(), suspensionStorageProvider.get(), keyedAppStateServiceProvider.get(), troubleShooterServiceProvider.get(), legalServiceProvider.get(), workManagerProvider.get(), keyValuePersistenceServiceProvider.get());
  }

  /**
   * Forwards the thirteen providers in the constructor's parameter order and resolves none of
   * them.
   */
  public static MainViewModel_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<Converter> converterProvider, Provider<LoggingService> loggingProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<KeyedAppStateService> keyedAppStateServiceProvider,
      Provider<TroubleShooterService> troubleShooterServiceProvider,
      Provider<LegalService> legalServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    return new MainViewModel_Factory(profileServiceProvider, vpnManagementServiceProvider, converterProvider, loggingProvider, restrictionsResolverProvider, environmentalStateServiceProvider, connectionStateServiceProvider, suspensionStorageProvider, keyedAppStateServiceProvider, troubleShooterServiceProvider, legalServiceProvider, workManagerProvider, keyValuePersistenceServiceProvider);
  }

  /**
   * The argument order must mirror the MainViewModel constructor. All thirteen parameter types
   * differ, so a misordered call fails to compile instead of passing one service where another is
   * expected. The loggingProvider value arrives here as loggingService.
   */
  public static MainViewModel newInstance(ProfileService profileService,
      VpnManagementService vpnManagementService, Converter converter, LoggingService loggingService,
      RestrictionsResolver restrictionsResolver,
      EnvironmentalStateService environmentalStateService,
      ConnectionStateService connectionStateService,
      VpnSuspensionPersistenceService persistenceService, KeyedAppStateService keyedAppStateService,
      TroubleShooterService troubleShooterService, LegalService legalService,
      WorkManager workManager, KeyValuePersistenceService keyValuePersistenceService) {
    return new MainViewModel(profileService, vpnManagementService, converter, loggingService, restrictionsResolver, environmentalStateService, connectionStateService, persistenceService, keyedAppStateService, troubleShooterService, legalService, workManager, keyValuePersistenceService);
  }
}
