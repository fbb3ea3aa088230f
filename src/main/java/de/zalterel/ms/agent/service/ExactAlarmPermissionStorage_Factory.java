/*
 * Supplies ExactAlarmPermissionStorage objects backed by a KeyValuePersistenceService. get
 * resolves the storage provider and hands the result to newInstance, which calls the constructor.
 * Each call yields a new object, and whether the underlying store is shared depends on the
 * provider's binding.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class ExactAlarmPermissionStorage_Factory implements Factory<ExactAlarmPermissionStorage> {
  private final Provider<KeyValuePersistenceService> storageProvider;

  public ExactAlarmPermissionStorage_Factory(
      Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ExactAlarmPermissionStorage get() {
    return newInstance(storageProvider.get());
  }

  public static ExactAlarmPermissionStorage_Factory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new ExactAlarmPermissionStorage_Factory(storageProvider);
  }

  public static ExactAlarmPermissionStorage newInstance(KeyValuePersistenceService storage) {
    return new ExactAlarmPermissionStorage(storage);
  }
}
