/*
 * Produces an EulaPersistenceService backed by a KeyValuePersistenceService. get() pulls the
 * storage from its provider and passes it to the module method. A null return is turned into a
 * NullPointerException.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.storage.EulaPersistenceService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class EulaPersistenceServiceModule_ProvideEulaPersistenceServiceFactory implements Factory<EulaPersistenceService> {
  /**
   * This provider is asked for storage on each get(), so whether successive EulaPersistenceService
   * objects share storage depends entirely on it.
   */
  private final Provider<KeyValuePersistenceService> storageProvider;

  public EulaPersistenceServiceModule_ProvideEulaPersistenceServiceFactory(
      Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public EulaPersistenceService get() {
    return provideEulaPersistenceService(storageProvider.get());
  }

  public static EulaPersistenceServiceModule_ProvideEulaPersistenceServiceFactory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new EulaPersistenceServiceModule_ProvideEulaPersistenceServiceFactory(storageProvider);
  }

  public static EulaPersistenceService provideEulaPersistenceService(
      KeyValuePersistenceService storage) {
    return Preconditions.checkNotNullFromProvides(EulaPersistenceServiceModule.INSTANCE.provideEulaPersistenceService(storage));
  }
}
