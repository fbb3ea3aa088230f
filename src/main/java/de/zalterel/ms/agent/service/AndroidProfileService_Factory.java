/*
 * Assembles AndroidProfileService objects for Dagger from six collaborators: key-value
 * persistence, an ActiveProfileManager, VPN management, VPN suspension, suspension persistence and
 * logging. create() stores a provider for each. get() asks all six for a value in constructor
 * order and passes them to newInstance(), which calls the constructor.
 * ActiveProfileManager_Factory also builds a manager from a KeyValuePersistenceService. So when
 * the storage binding hands out one shared object, the profile service can see the same storage
 * both directly and through the manager.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.service.VpnSuspensionService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;

import javax.inject.Provider;

public final class AndroidProfileService_Factory implements Factory<AndroidProfileService> {
  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<ActiveProfileManager> activeProfileManagerProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  /**
   * The suspension service and its persistence come from separate providers. They fill adjacent
   * constructor parameters of different types: suspension logic first, stored suspension state
   * second.
   */
  private final Provider<VpnSuspensionService> suspensionServiceProvider;

  private final Provider<VpnSuspensionPersistenceService> suspensionStorageProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  public AndroidProfileService_Factory(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionService> suspensionServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<LoggingService> loggingServiceProvider) {
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.activeProfileManagerProvider = activeProfileManagerProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.suspensionServiceProvider = suspensionServiceProvider;
    this.suspensionStorageProvider = suspensionStorageProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public AndroidProfileService get() {
    // The six values are fetched left to right. Every parameter type differs, so a change to the
    // AndroidProfileService constructor order breaks compilation here instead of mixing up
    // arguments.
    return newInstance(keyValuePersistenceServiceProvider.get(), activeProfileManagerProvider.get(), vpnManagementServiceProvider.get(), suspensionServiceProvider.get(), suspensionStorageProvider.get(), loggingServiceProvider.get());
  }

  public static AndroidProfileService_Factory create(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionService> suspensionServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<LoggingService> loggingServiceProvider) {
    return new AndroidProfileService_Factory(keyValuePersistenceServiceProvider, activeProfileManagerProvider, vpnManagementServiceProvider, suspensionServiceProvider, suspensionStorageProvider, loggingServiceProvider);
  }

  /**
   * Direct construction path for hand-made collaborators. The argument order matches get().
   */
  public static AndroidProfileService newInstance(
      KeyValuePersistenceService keyValuePersistenceService,
      ActiveProfileManager activeProfileManager,
      VpnManagementService vpnManagementService, VpnSuspensionService suspensionService,
      VpnSuspensionPersistenceService suspensionStorage, LoggingService loggingService) {
    return new AndroidProfileService(keyValuePersistenceService, activeProfileManager, vpnManagementService, suspensionService, suspensionStorage, loggingService);
  }
}
