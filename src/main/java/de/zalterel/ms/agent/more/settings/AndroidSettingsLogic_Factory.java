/*
 * Builds AndroidSettingsLogic objects for Dagger from three providers: license-expiration storage,
 * time service and app config. The constructor only stores the providers. Each get() call pulls
 * one value from each provider, in that order, and passes them to newInstance, which calls the
 * AndroidSettingsLogic constructor directly.
 */
package de.zalterel.ms.agent.more.settings;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService;

import javax.inject.Provider;

public final class AndroidSettingsLogic_Factory implements Factory<AndroidSettingsLogic> {
  private final Provider<LicenseExpirationPersistenceService> licenseExpirationStorageProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AppConfigService> appConfigProvider;

  public AndroidSettingsLogic_Factory(
      Provider<LicenseExpirationPersistenceService> licenseExpirationStorageProvider,
      Provider<TimeService> timeServiceProvider, Provider<AppConfigService> appConfigProvider) {
    this.licenseExpirationStorageProvider = licenseExpirationStorageProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AndroidSettingsLogic get() {
    // The providers are asked at call time, not when the factory is built, so whether the three
    // services are shared or new on each call depends on each provider.
    return newInstance(licenseExpirationStorageProvider.get(), timeServiceProvider.get(), appConfigProvider.get());
  }

  public static AndroidSettingsLogic_Factory create(
      Provider<LicenseExpirationPersistenceService> licenseExpirationStorageProvider,
      Provider<TimeService> timeServiceProvider, Provider<AppConfigService> appConfigProvider) {
    return new AndroidSettingsLogic_Factory(licenseExpirationStorageProvider, timeServiceProvider, appConfigProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static AndroidSettingsLogic newInstance(
      LicenseExpirationPersistenceService licenseExpirationStorage, TimeService timeService,
      AppConfigService appConfig) {
    return new AndroidSettingsLogic(licenseExpirationStorage, timeService, appConfig);
  }
}
