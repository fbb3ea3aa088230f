/*
 * Builds KeyedAppStateService objects from five dependency providers: key-value storage, an app
 * states reporter, a UUID generator, logging and the legal service. A caller first obtains the
 * factory through create or the constructor, which only stores the providers. Each later get call
 * asks every provider for one value, in the order the fields are declared, and passes the results
 * to newInstance, which runs the service constructor. newInstance can also be called directly with
 * ready objects, bypassing the providers.
 */
package de.zalterel.ms.agent.service;

import androidx.enterprise.feedback.KeyedAppStatesReporter;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class KeyedAppStateService_Factory implements Factory<KeyedAppStateService> {
  private final Provider<KeyValuePersistenceService> keyValueServiceProvider;

  private final Provider<KeyedAppStatesReporter> reporterProvider;

  private final Provider<UuidGenerator> generatorProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<LegalService> legalServiceProvider;

  public KeyedAppStateService_Factory(Provider<KeyValuePersistenceService> keyValueServiceProvider,
      Provider<KeyedAppStatesReporter> reporterProvider,
      Provider<UuidGenerator> generatorProvider, Provider<LoggingService> loggingServiceProvider,
      Provider<LegalService> legalServiceProvider) {
    this.keyValueServiceProvider = keyValueServiceProvider;
    this.reporterProvider = reporterProvider;
    this.generatorProvider = generatorProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.legalServiceProvider = legalServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the key-value provider is queried first and the
   * legal service provider last. A provider that throws stops the call before any service is
   * built.
   */
  @Override
  public KeyedAppStateService get() {
    return newInstance(keyValueServiceProvider.get(), reporterProvider.get(),
        generatorProvider.get(), loggingServiceProvider.get(), legalServiceProvider.get());
  }

  public static KeyedAppStateService_Factory create(
      Provider<KeyValuePersistenceService> keyValueServiceProvider,
      Provider<KeyedAppStatesReporter> reporterProvider,
      Provider<UuidGenerator> generatorProvider, Provider<LoggingService> loggingServiceProvider,
      Provider<LegalService> legalServiceProvider) {
    return new KeyedAppStateService_Factory(keyValueServiceProvider, reporterProvider, generatorProvider, loggingServiceProvider, legalServiceProvider);
  }

  /**
   * The argument order must match the KeyedAppStateService constructor, because get relies on this
   * method as the only place where the service is constructed.
   */
  public static KeyedAppStateService newInstance(
      KeyValuePersistenceService keyValueService, KeyedAppStatesReporter reporter,
      UuidGenerator generator, LoggingService loggingService, LegalService legalService) {
    return new KeyedAppStateService(keyValueService, reporter, generator, loggingService, legalService);
  }
}
