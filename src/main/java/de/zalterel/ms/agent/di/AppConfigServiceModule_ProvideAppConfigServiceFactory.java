/*
 * Supplies an AppConfigService. get() pulls a KeyValuePersistenceService from its provider and
 * passes it to the module's provideAppConfigService. It does this on every call and keeps no
 * instance of its own. A null result from the module fails with a NullPointerException.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class AppConfigServiceModule_ProvideAppConfigServiceFactory implements Factory<AppConfigService> {
  /**
   * This provider is asked again on each get(), so whether successive services share one storage
   * instance depends on the provider passed in.
   */
  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  public AppConfigServiceModule_ProvideAppConfigServiceFactory(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
  }

  @Override
  public AppConfigService get() {
    return provideAppConfigService(keyValuePersistenceServiceProvider.get());
  }

  public static AppConfigServiceModule_ProvideAppConfigServiceFactory create(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    return new AppConfigServiceModule_ProvideAppConfigServiceFactory(keyValuePersistenceServiceProvider);
  }

  public static AppConfigService provideAppConfigService(
      KeyValuePersistenceService keyValuePersistenceService) {
    return Preconditions.checkNotNullFromProvides(AppConfigServiceModule.INSTANCE.provideAppConfigService(keyValuePersistenceService));
  }
}
