/*
 * Creates ForegroundServiceEvaluator objects from a ProfileService, the VPN suspension persistence
 * store, a VpnSuspensionService, a VpnManagementService and logging. The factory stores one
 * provider per dependency and resolves all five in get. It passes them in order to newInstance,
 * which calls the constructor. The store has the same VpnSuspensionPersistenceService type that
 * AndroidVpnSuspensionService_Factory passes to its service.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.service.VpnSuspensionService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;

import javax.inject.Provider;

public final class ForegroundServiceEvaluator_Factory implements Factory<ForegroundServiceEvaluator> {
  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Supplies the persistence store as a dependency separate from the suspension service in the
   * next field. Both are resolved on every get.
   */
  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<VpnSuspensionService> vpnSuspensionServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<LoggingService> loggingProvider;

  public ForegroundServiceEvaluator_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<VpnSuspensionService> vpnSuspensionServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.vpnSuspensionServiceProvider = vpnSuspensionServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public ForegroundServiceEvaluator get() {
    // Providers are read left to right, the profile service first and logging last. Nothing is
    // cached, so every call constructs a separate evaluator.
    return newInstance(profileServiceProvider.get(), vpnSuspensionStorageProvider.get(), vpnSuspensionServiceProvider.get(), vpnManagementServiceProvider.get(), loggingProvider.get());
  }

  public static ForegroundServiceEvaluator_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<VpnSuspensionService> vpnSuspensionServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider) {
    return new ForegroundServiceEvaluator_Factory(profileServiceProvider, vpnSuspensionStorageProvider, vpnSuspensionServiceProvider, vpnManagementServiceProvider, loggingProvider);
  }

  /**
   * Takes the five dependencies in the same positional order as get and passes them unchanged to
   * the constructor.
   */
  public static ForegroundServiceEvaluator newInstance(ProfileService profileService,
      VpnSuspensionPersistenceService vpnSuspensionStorage,
      VpnSuspensionService vpnSuspensionService,
      VpnManagementService vpnManagementService, LoggingService logging) {
    return new ForegroundServiceEvaluator(profileService, vpnSuspensionStorage, vpnSuspensionService, vpnManagementService, logging);
  }
}
