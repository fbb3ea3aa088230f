/*
 * Builds AppWidgetSettingsViewModel instances for Dagger from a key-value persistence provider and
 * a profile service provider. get resolves both providers on every call and passes the results to
 * newInstance, which runs the constructor, so each get yields a new view model. create only wraps
 * the providers in a factory and does not resolve them.
 */
package de.zalterel.ms.agent.appwidget;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;

import javax.inject.Provider;

public final class AppWidgetSettingsViewModel_Factory implements Factory<AppWidgetSettingsViewModel> {
  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public AppWidgetSettingsViewModel_Factory(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public AppWidgetSettingsViewModel get() {
    // The argument order must match the view model constructor: persistence service first, profile
    // service second.
    return newInstance(keyValuePersistenceServiceProvider.get(), profileServiceProvider.get());
  }

  public static AppWidgetSettingsViewModel_Factory create(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new AppWidgetSettingsViewModel_Factory(keyValuePersistenceServiceProvider, profileServiceProvider);
  }

  public static AppWidgetSettingsViewModel newInstance(
      KeyValuePersistenceService keyValuePersistenceService, ProfileService profileService) {
    return new AppWidgetSettingsViewModel(keyValuePersistenceService, profileService);
  }
}
