/*
 * Supplies a PowerSaverPersistenceService built on a KeyValuePersistenceService. get() pulls the
 * storage from its provider each time and passes it to the module's INSTANCE, keeping no instance
 * between calls.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService;

import javax.inject.Provider;

public final class PowerSaverPersistenceServiceModule_ProvidePowerSaverPersistenceServiceFactory implements Factory<PowerSaverPersistenceService> {
  private final Provider<KeyValuePersistenceService> storageProvider;

  public PowerSaverPersistenceServiceModule_ProvidePowerSaverPersistenceServiceFactory(
      Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PowerSaverPersistenceService get() {
    return providePowerSaverPersistenceService(storageProvider.get());
  }

  /**
   * Same as calling the constructor. The provider is stored as given and is not queried until
   * get().
   */
  public static PowerSaverPersistenceServiceModule_ProvidePowerSaverPersistenceServiceFactory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new PowerSaverPersistenceServiceModule_ProvidePowerSaverPersistenceServiceFactory(storageProvider);
  }

  public static PowerSaverPersistenceService providePowerSaverPersistenceService(
      KeyValuePersistenceService storage) {
    // A null from the module becomes a NullPointerException here, so get() either returns a
    // service or throws.
    return Preconditions.checkNotNullFromProvides(PowerSaverPersistenceServiceModule.INSTANCE.providePowerSaverPersistenceService(storage));
  }
}
