/*
 * Supplies PrivacyPersistenceService to the dependency graph by pulling a
 * KeyValuePersistenceService from the injected Provider and handing it to the module singleton's
 * provide method. The graph calls create once to wire the factory, then calls get whenever the
 * service is needed. get keeps no cached result, so each call asks the module again.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService;

import javax.inject.Provider;

public final class PrivacyPersistenceServiceModule_ProvidePrivacyPersistenceServiceFactory implements Factory<PrivacyPersistenceService> {
  /**
   * Read only inside get, so the storage is not requested until a PrivacyPersistenceService is
   * asked for.
   */
  private final Provider<KeyValuePersistenceService> storageProvider;

  public PrivacyPersistenceServiceModule_ProvidePrivacyPersistenceServiceFactory(
      Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PrivacyPersistenceService get() {
    return providePrivacyPersistenceService(storageProvider.get());
  }

  public static PrivacyPersistenceServiceModule_ProvidePrivacyPersistenceServiceFactory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new PrivacyPersistenceServiceModule_ProvidePrivacyPersistenceServiceFactory(storageProvider);
  }

  /**
   * Static entry for callers that already hold the storage. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so a null never reaches an injection site.
   */
  public static PrivacyPersistenceService providePrivacyPersistenceService(
      KeyValuePersistenceService storage) {
    return Preconditions.checkNotNullFromProvides(PrivacyPersistenceServiceModule.INSTANCE.providePrivacyPersistenceService(storage));
  }
}
