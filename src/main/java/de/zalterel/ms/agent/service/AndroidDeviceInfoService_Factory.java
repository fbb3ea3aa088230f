/*
 * Assembles AndroidDeviceInfoService objects for Dagger from nine collaborators: an Android
 * Context, key-value and license-expiration persistence, translation, app configuration, a time
 * formatter, and Wi-Fi, device-policy and user-manager services. create() stores one provider per
 * collaborator. get() asks each provider for a value and hands all nine to newInstance(), which
 * calls the service constructor. As a result, building one service resolves every one of those
 * providers.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.WifiManagerService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService;

import javax.inject.Provider;

public final class AndroidDeviceInfoService_Factory implements Factory<AndroidDeviceInfoService> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<LicenseExpirationPersistenceService> licenseExpirationPersistenceServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  /**
   * AndroidTimeFormatter has its own factory in this package that needs no dependencies.
   */
  private final Provider<AndroidTimeFormatter> timeFormatterProvider;

  /**
   * Holds WifiManagerService values, not Android's WifiManager. newInstance() receives them as its
   * wifiManagerService argument.
   */
  private final Provider<WifiManagerService> wifiManagerProvider;

  private final Provider<DevicePolicyManagerService> devicePolicyManagerServiceProvider;

  private final Provider<UserManagerService> userManagerServiceProvider;

  /**
   * Providers are kept unresolved here, so no collaborator is created until get() runs.
   */
  public AndroidDeviceInfoService_Factory(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<LicenseExpirationPersistenceService> licenseExpirationPersistenceServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<AndroidTimeFormatter> timeFormatterProvider,
      Provider<WifiManagerService> wifiManagerProvider,
      Provider<DevicePolicyManagerService> devicePolicyManagerServiceProvider,
      Provider<UserManagerService> userManagerServiceProvider) {
    this.contextProvider = contextProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.licenseExpirationPersistenceServiceProvider = licenseExpirationPersistenceServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.devicePolicyManagerServiceProvider = devicePolicyManagerServiceProvider;
    this.userManagerServiceProvider = userManagerServiceProvider;
  }

  @Override
  public AndroidDeviceInfoService get() {
    // Values are fetched left to right in constructor order. All nine parameter types differ, so
    // if the AndroidDeviceInfoService constructor is reordered, this line fails to compile instead
    // of silently swapping arguments.
    return newInstance(contextProvider.get(), keyValuePersistenceServiceProvider.get(), licenseExpirationPersistenceServiceProvider.get(), translationServiceProvider.get(), appConfigServiceProvider.get(), timeFormatterProvider.get(), wifiManagerProvider.get(), devicePolicyManagerServiceProvider.get(), userManagerServiceProvider.get());
  }

  /**
   * create() only stores the providers and performs no lookup.
   */
  public static AndroidDeviceInfoService_Factory create(Provider<Context> contextProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<LicenseExpirationPersistenceService> licenseExpirationPersistenceServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<AndroidTimeFormatter> timeFormatterProvider,
      Provider<WifiManagerService> wifiManagerProvider,
      Provider<DevicePolicyManagerService> devicePolicyManagerServiceProvider,
      Provider<UserManagerService> userManagerServiceProvider) {
    return new AndroidDeviceInfoService_Factory(contextProvider, keyValuePersistenceServiceProvider, licenseExpirationPersistenceServiceProvider, translationServiceProvider, appConfigServiceProvider, timeFormatterProvider, wifiManagerProvider, devicePolicyManagerServiceProvider, userManagerServiceProvider);
  }

  /**
   * Takes the same nine arguments in the same order as the constructor. Callers that hold ready
   * objects can build a service here without providers.
   */
  public static AndroidDeviceInfoService newInstance(Context context,
      KeyValuePersistenceService keyValuePersistenceService,
      LicenseExpirationPersistenceService licenseExpirationPersistenceService,
      TranslationService translationService, AppConfigService appConfigService,
      AndroidTimeFormatter timeFormatter, WifiManagerService wifiManagerService,
      DevicePolicyManagerService devicePolicyManagerService,
      UserManagerService userManagerService) {
    return new AndroidDeviceInfoService(context, keyValuePersistenceService, licenseExpirationPersistenceService, translationService, appConfigService, timeFormatter, wifiManagerService, devicePolicyManagerService, userManagerService);
  }
}
