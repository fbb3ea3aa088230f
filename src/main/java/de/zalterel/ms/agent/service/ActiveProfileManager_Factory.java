/*
 * Creates ActiveProfileManager instances for Dagger, giving each one the
 * KeyValuePersistenceService that the storage provider returns when get() is called. newInstance()
 * skips the provider when a storage object is already at hand.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class ActiveProfileManager_Factory implements Factory<ActiveProfileManager> {
  private final Provider<KeyValuePersistenceService> storageProvider;

  public ActiveProfileManager_Factory(Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ActiveProfileManager get() {
    // A new manager is built on every call. Managers share storage only if the provider returns
    // the same object each time.
    return newInstance(storageProvider.get());
  }

  public static ActiveProfileManager_Factory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new ActiveProfileManager_Factory(storageProvider);
  }

  public static ActiveProfileManager newInstance(KeyValuePersistenceService storage) {
    return new ActiveProfileManager(storage);
  }
}
