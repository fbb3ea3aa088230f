/*
 * Supplies a LoggingEnabledPersistenceService built on a KeyValuePersistenceService. get() fetches
 * the storage from its provider on every call and passes it to the module, whose result is checked
 * for null.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService;

import javax.inject.Provider;

public final class LoggingEnabledPersistenceServiceModule_ProvideLoggingEnabledPersistenceServiceFactory implements Factory<LoggingEnabledPersistenceService> {
  private final Provider<KeyValuePersistenceService> storageProvider;

  /**
   * Only keeps the provider; nothing is resolved until get() runs.
   */
  public LoggingEnabledPersistenceServiceModule_ProvideLoggingEnabledPersistenceServiceFactory(
      Provider<KeyValuePersistenceService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LoggingEnabledPersistenceService get() {
    return provideLoggingEnabledPersistenceService(storageProvider.get());
  }

  public static LoggingEnabledPersistenceServiceModule_ProvideLoggingEnabledPersistenceServiceFactory create(
      Provider<KeyValuePersistenceService> storageProvider) {
    return new LoggingEnabledPersistenceServiceModule_ProvideLoggingEnabledPersistenceServiceFactory(storageProvider);
  }

  public static LoggingEnabledPersistenceService provideLoggingEnabledPersistenceService(
      KeyValuePersistenceService storage) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(LoggingEnabledPersistenceServiceModule.INSTANCE.provideLoggingEnabledPersistenceService(storage));
  }
}
