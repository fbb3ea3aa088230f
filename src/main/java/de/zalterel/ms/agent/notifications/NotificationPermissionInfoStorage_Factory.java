/*
 * Creates NotificationPermissionInfoStorage objects for Dagger from one key-value storage
 * provider. get() pulls the storage at call time and passes it to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package de.zalterel.ms.agent.notifications;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class NotificationPermissionInfoStorage_Factory implements Factory<NotificationPermissionInfoStorage> {
  private final Provider<KeyValuePersistenceService> storageProvider;

  public NotificationPermissionInfoStorage_Factory(
      Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public NotificationPermissionInfoStorage get() {
    // A new NotificationPermissionInfoStorage is built on each call. Only the storage passed in
    // may be shared, depending on its provider.
    return newInstance(storageProvider.get());
  }

  public static NotificationPermissionInfoStorage_Factory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new NotificationPermissionInfoStorage_Factory(storageProvider);
  }

  public static NotificationPermissionInfoStorage newInstance(
      KeyValuePersistenceService storage) {
    return new NotificationPermissionInfoStorage(storage);
  }
}
