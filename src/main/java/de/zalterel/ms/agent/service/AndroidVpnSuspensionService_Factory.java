/*
 * Creates AndroidVpnSuspensionService objects from eight dependencies: an Android Context, the
 * suspension persistence store, the VPN management service, logging, time formatting, a time
 * source, translations and the system AlarmManager. The factory holds one Provider per dependency.
 * get resolves all eight and forwards them by position to newInstance, which calls the
 * constructor. Nothing is cached here, so each get call yields a separate service instance.
 * Whether the dependencies themselves are shared depends on how their providers are bound.
 */
package de.zalterel.ms.agent.service;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.TimeFormatter;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;

import javax.inject.Provider;

public final class AndroidVpnSuspensionService_Factory implements Factory<AndroidVpnSuspensionService> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the persistence object for the constructor's second parameter, which newInstance
   * names vpnSuspensionStorage.
   */
  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<LoggingService> loggingProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * The AlarmManager arrives through its own provider and is not fetched from the Context here, so
   * the binding that feeds this provider decides which instance the service receives.
   */
  private final Provider<AlarmManager> alarmManagerProvider;

  public AndroidVpnSuspensionService_Factory(Provider<Context> contextProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider, Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.loggingProvider = loggingProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public AndroidVpnSuspensionService get() {
    // All eight providers are queried in the written order on every call. If any provider throws,
    // the exception propagates and no service is created.
    return newInstance(contextProvider.get(), vpnSuspensionStorageProvider.get(), vpnManagementServiceProvider.get(), loggingProvider.get(), timeFormatterProvider.get(), timeServiceProvider.get(), translationServiceProvider.get(), alarmManagerProvider.get());
  }

  public static AndroidVpnSuspensionService_Factory create(Provider<Context> contextProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<LoggingService> loggingProvider, Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new AndroidVpnSuspensionService_Factory(contextProvider, vpnSuspensionStorageProvider, vpnManagementServiceProvider, loggingProvider, timeFormatterProvider, timeServiceProvider, translationServiceProvider, alarmManagerProvider);
  }

  /**
   * Passes its eight arguments straight to the constructor in the same order. Adding a dependency
   * means extending the field list, the parameter lists of the constructor and create, get, and
   * this method together.
   */
  public static AndroidVpnSuspensionService newInstance(Context context,
      VpnSuspensionPersistenceService vpnSuspensionStorage,
      VpnManagementService vpnManagementService, LoggingService logging,
      TimeFormatter timeFormatter, TimeService timeService, TranslationService translationService,
      AlarmManager alarmManager) {
    return new AndroidVpnSuspensionService(context, vpnSuspensionStorage, vpnManagementService, logging, timeFormatter, timeService, translationService, alarmManager);
  }
}
