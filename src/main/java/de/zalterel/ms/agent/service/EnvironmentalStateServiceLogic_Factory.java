/*
 * Assembles EnvironmentalStateServiceLogic from a PowerManagerService, the power saver persistence
 * store, a WifiManagerService and a key value persistence store. The four providers are kept from
 * construction and resolved only when get runs, then passed by position through newInstance to the
 * constructor. The resulting logic type is what EnvironmentalStateService_Factory requests through
 * its fourth provider.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.WifiManagerService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService;

import javax.inject.Provider;

public final class EnvironmentalStateServiceLogic_Factory implements Factory<EnvironmentalStateServiceLogic> {
  /**
   * Named powerManager but typed as PowerManagerService, not the Android PowerManager class.
   */
  private final Provider<PowerManagerService> powerManagerProvider;

  private final Provider<PowerSaverPersistenceService> powerSaverStorageProvider;

  /**
   * Typed as WifiManagerService and not the Android WifiManager. newInstance names this parameter
   * wifiManagerService.
   */
  private final Provider<WifiManagerService> wifiManagerProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  public EnvironmentalStateServiceLogic_Factory(
      Provider<PowerManagerService> powerManagerProvider,
      Provider<PowerSaverPersistenceService> powerSaverStorageProvider,
      Provider<WifiManagerService> wifiManagerProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    this.powerManagerProvider = powerManagerProvider;
    this.powerSaverStorageProvider = powerSaverStorageProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
  }

  @Override
  public EnvironmentalStateServiceLogic get() {
    // Providers are queried in declaration order on every call. The objects returned share no
    // state except what the providers themselves share.
    return newInstance(powerManagerProvider.get(), powerSaverStorageProvider.get(), wifiManagerProvider.get(), keyValuePersistenceServiceProvider.get());
  }

  public static EnvironmentalStateServiceLogic_Factory create(
      Provider<PowerManagerService> powerManagerProvider,
      Provider<PowerSaverPersistenceService> powerSaverStorageProvider,
      Provider<WifiManagerService> wifiManagerProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    return new EnvironmentalStateServiceLogic_Factory(powerManagerProvider, powerSaverStorageProvider, wifiManagerProvider, keyValuePersistenceServiceProvider);
  }

  public static EnvironmentalStateServiceLogic newInstance(PowerManagerService powerManager,
      PowerSaverPersistenceService powerSaverStorage, WifiManagerService wifiManagerService,
      KeyValuePersistenceService keyValuePersistenceService) {
    return new EnvironmentalStateServiceLogic(powerManager, powerSaverStorage, wifiManagerService, keyValuePersistenceService);
  }
}
