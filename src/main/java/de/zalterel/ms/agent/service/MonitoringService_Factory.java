/*
 * Produces MonitoringService objects wired to six dependencies: connection state, VPN management,
 * logging, VPN suspension storage, environmental state and the profile service. The factory keeps
 * one provider per dependency. Each get call resolves all six in field order and hands them to
 * newInstance, which invokes the MonitoringService constructor. create is a static shortcut for
 * the constructor, and newInstance serves callers that already hold the six objects.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;

import javax.inject.Provider;

public final class MonitoringService_Factory implements Factory<MonitoringService> {
  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  /**
   * Supplies the LoggingService, which the service receives as the parameter named logging.
   */
  private final Provider<LoggingService> loggingProvider;

  /**
   * Provides the VPN suspension persistence service, which is passed on under the name
   * vpnSuspensionStorage.
   */
  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<EnvironmentalStateService> environmentalStateServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public MonitoringService_Factory(
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.loggingProvider = loggingProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.environmentalStateServiceProvider = environmentalStateServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  /**
   * Every call asks each provider again, so whether the same dependency object is shared between
   * calls depends on how the providers were bound, not on this factory.
   */
  @Override
  public MonitoringService get() {
    return newInstance(connectionStateServiceProvider.get(), vpnManagementServiceProvider.get(), loggingProvider.get(), vpnSuspensionStorageProvider.get(), environmentalStateServiceProvider.get(), profileServiceProvider.get());
  }

  public static MonitoringService_Factory create(
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new MonitoringService_Factory(connectionStateServiceProvider, vpnManagementServiceProvider, loggingProvider, vpnSuspensionStorageProvider, environmentalStateServiceProvider, profileServiceProvider);
  }

  /**
   * All six parameter types differ, so passing them in the wrong order is a compile error rather
   * than a silent miswiring.
   */
  public static MonitoringService newInstance(ConnectionStateService connectionStateService,
      VpnManagementService vpnManagementService, LoggingService logging,
      VpnSuspensionPersistenceService vpnSuspensionStorage,
      EnvironmentalStateService environmentalStateService, ProfileService profileService) {
    return new MonitoringService(connectionStateService, vpnManagementService, logging, vpnSuspensionStorage, environmentalStateService, profileService);
  }
}
