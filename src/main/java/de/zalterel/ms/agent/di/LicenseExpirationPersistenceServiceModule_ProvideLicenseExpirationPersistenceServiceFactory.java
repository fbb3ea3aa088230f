/*
 * Creates a LicenseExpirationPersistenceService from a KeyValuePersistenceService and a
 * TimeService. get() resolves the storage provider and then the time provider, and hands both to
 * the static method. That method forwards to the module's INSTANCE and throws a
 * NullPointerException if it gets null back. Each call to get() repeats these steps with no
 * caching.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService;

import javax.inject.Provider;

public final class LicenseExpirationPersistenceServiceModule_ProvideLicenseExpirationPersistenceServiceFactory implements Factory<LicenseExpirationPersistenceService> {
  /**
   * Holds the provider for the first argument of provideLicenseExpirationPersistenceService, the
   * one named storage.
   */
  private final Provider<KeyValuePersistenceService> storageProvider;

  private final Provider<TimeService> timeServiceProvider;

  public LicenseExpirationPersistenceServiceModule_ProvideLicenseExpirationPersistenceServiceFactory(
      Provider<KeyValuePersistenceService> storageProvider,
      Provider<TimeService> timeServiceProvider) {
    this.storageProvider = storageProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public LicenseExpirationPersistenceService get() {
    return provideLicenseExpirationPersistenceService(storageProvider.get(), timeServiceProvider.get());
  }

  public static LicenseExpirationPersistenceServiceModule_ProvideLicenseExpirationPersistenceServiceFactory create(
      Provider<KeyValuePersistenceService> storageProvider,
      Provider<TimeService> timeServiceProvider) {
    return new LicenseExpirationPersistenceServiceModule_ProvideLicenseExpirationPersistenceServiceFactory(storageProvider, timeServiceProvider);
  }

  /**
   * Can be called directly with plain objects. storage must come first, then timeService, matching
   * the module method.
   */
  public static LicenseExpirationPersistenceService provideLicenseExpirationPersistenceService(
      KeyValuePersistenceService storage, TimeService timeService) {
    return Preconditions.checkNotNullFromProvides(LicenseExpirationPersistenceServiceModule.INSTANCE.provideLicenseExpirationPersistenceService(storage, timeService));
  }
}
