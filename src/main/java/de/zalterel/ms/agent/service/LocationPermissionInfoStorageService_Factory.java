/*
 * Supplies LocationPermissionInfoStorageService objects whose only dependency is a
 * KeyValuePersistenceService. get reads the storage provider on every call and hands the value to
 * newInstance, so each call constructs a new service rather than returning a cached one.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class LocationPermissionInfoStorageService_Factory implements Factory<LocationPermissionInfoStorageService> {
  private final Provider<KeyValuePersistenceService> storageProvider;

  public LocationPermissionInfoStorageService_Factory(
      Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LocationPermissionInfoStorageService get() {
    return newInstance(storageProvider.get());
  }

  public static LocationPermissionInfoStorageService_Factory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new LocationPermissionInfoStorageService_Factory(storageProvider);
  }

  /**
   * Used by get, and callable directly when a storage object is already at hand.
   */
  public static LocationPermissionInfoStorageService newInstance(
      KeyValuePersistenceService storage) {
    return new LocationPermissionInfoStorageService(storage);
  }
}
