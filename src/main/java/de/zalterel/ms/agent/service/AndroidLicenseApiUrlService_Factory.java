/*
 * Creates AndroidLicenseApiUrlService objects for Dagger from a LoggingService and an
 * AppConfigService. create() keeps both providers, and get() reads one value from each and passes
 * them through newInstance(), which callers can also use directly.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.AppConfigService;

import javax.inject.Provider;

public final class AndroidLicenseApiUrlService_Factory implements Factory<AndroidLicenseApiUrlService> {
  private final Provider<LoggingService> loggingProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  public AndroidLicenseApiUrlService_Factory(Provider<LoggingService> loggingProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    this.loggingProvider = loggingProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
  }

  @Override
  public AndroidLicenseApiUrlService get() {
    // Logging comes first and configuration second, matching the constructor's parameter order.
    // Both values are fetched afresh on every call.
    return newInstance(loggingProvider.get(), appConfigServiceProvider.get());
  }

  public static AndroidLicenseApiUrlService_Factory create(Provider<LoggingService> loggingProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    return new AndroidLicenseApiUrlService_Factory(loggingProvider, appConfigServiceProvider);
  }

  public static AndroidLicenseApiUrlService newInstance(LoggingService logging,
      AppConfigService appConfigService) {
    return new AndroidLicenseApiUrlService(logging, appConfigService);
  }
}
