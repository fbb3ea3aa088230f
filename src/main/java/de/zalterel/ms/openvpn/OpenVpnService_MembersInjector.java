/*
 * Fills seventeen service fields of an OpenVpnService from providers given at construction. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method fetches each provider once and passes the value to a matching static setter,
 * in the order the fields are declared. Each static setter is a bare field write on the service,
 * so those fields must stay visible to this package. The setters can also be used alone to set one
 * dependency with a value already obtained.
 */
package de.zalterel.ms.openvpn;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.service.LicenseControlService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService;
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver;
import de.zalterel.ms.agent.service.ActiveProfileManager;
import de.zalterel.ms.agent.service.MonitoringService;
import de.zalterel.ms.agent.vpn.ForegroundServiceNotificationService;
import de.zalterel.ms.vpnclient.db.VpnClientDatabase;
import de.zalterel.ms.wireguard.StatisticsPublisher;

import javax.inject.Provider;

public final class OpenVpnService_MembersInjector implements MembersInjector<OpenVpnService> {
  /**
   * One provider per injected field, and none is called until injectMembers, so building this
   * injector constructs no services.
   */
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<VpnClientDatabase> vpnClientDatabaseProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<LicenseControlService> licenseControlServiceProvider;

  private final Provider<LicenseExpirationPersistenceService> licenseExpirationPersistenceServiceProvider;

  private final Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  /**
   * Despite the storage wording, this provider yields a VpnSuspensionPersistenceService, which
   * injectMembers writes to the vpnSuspensionStorage field.
   */
  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<LegalService> legalServiceProvider;

  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  /**
   * The name keeps the lowercase s in foregroundservice. The matching setter and the
   * OpenVpnService field use the same spelling, so renaming one means renaming all three.
   */
  private final Provider<ForegroundServiceNotificationService> foregroundserviceNotificationServiceProvider;

  private final Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider;

  private final Provider<MonitoringService> monitoringServiceProvider;

  private final Provider<StatisticsPublisher> statisticsPublisherProvider;

  /**
   * Fields line up one-to-one with the setters below. Adding a dependency needs a new field, a
   * constructor and create parameter, an injectMembers line and a setter.
   */
  private final Provider<ActiveProfileManager> activeProfileManagerProvider;

  /**
   * Takes the seventeen providers in the same order as the field declarations and only stores
   * them, with no get() here.
   */
  public OpenVpnService_MembersInjector(Provider<ProfileService> profileServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<VpnClientDatabase> vpnClientDatabaseProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<LicenseExpirationPersistenceService> licenseExpirationPersistenceServiceProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<LegalService> legalServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<ForegroundServiceNotificationService> foregroundserviceNotificationServiceProvider,
      Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<StatisticsPublisher> statisticsPublisherProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider) {
    // Plain stores into final fields, so the injector does not change after construction and one
    // instance can be applied to any number of OpenVpnService objects.
    this.profileServiceProvider = profileServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.vpnClientDatabaseProvider = vpnClientDatabaseProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.licenseControlServiceProvider = licenseControlServiceProvider;
    this.licenseExpirationPersistenceServiceProvider = licenseExpirationPersistenceServiceProvider;
    this.loggingEnabledPersistenceServiceProvider = loggingEnabledPersistenceServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.legalServiceProvider = legalServiceProvider;
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.foregroundserviceNotificationServiceProvider = foregroundserviceNotificationServiceProvider;
    this.appRestrictionsReceiverProvider = appRestrictionsReceiverProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.statisticsPublisherProvider = statisticsPublisherProvider;
    this.activeProfileManagerProvider = activeProfileManagerProvider;
  }

  /**
   * Static wrapper around the constructor with the same parameter list. Every parameter has a
   * distinct Provider type, so a misordered argument fails to compile rather than wiring the wrong
   * service.
   */
  public static MembersInjector<OpenVpnService> create(
      Provider<ProfileService> profileServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<VpnClientDatabase> vpnClientDatabaseProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<LicenseExpirationPersistenceService> licenseExpirationPersistenceServiceProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledPersistenceServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<LegalService> legalServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<ForegroundServiceNotificationService> foregroundserviceNotificationServiceProvider,
      Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<StatisticsPublisher> statisticsPublisherProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider) {
    return new OpenVpnService_MembersInjector(profileServiceProvider, loggingServiceProvider, vpnClientDatabaseProvider, timeServiceProvider, appConfigServiceProvider, licenseControlServiceProvider, licenseExpirationPersistenceServiceProvider, loggingEnabledPersistenceServiceProvider, vpnManagementServiceProvider, vpnSuspensionStorageProvider, legalServiceProvider, connectionStateServiceProvider, foregroundserviceNotificationServiceProvider, appRestrictionsReceiverProvider, monitoringServiceProvider, statisticsPublisherProvider, activeProfileManagerProvider);
  }

  /**
   * Calls get() on each provider exactly once per invocation and writes the result immediately, so
   * a second call re-resolves and overwrites all seventeen fields. If any get() throws, fields
   * earlier in the sequence already hold their new values while later ones are untouched, leaving
   * the service partly injected.
   */
  @Override
  public void injectMembers(OpenVpnService instance) {
    // The order below follows the field declarations. It matters only when a provider throws,
    // since each setter is an independent assignment.
    injectProfileService(instance, profileServiceProvider.get());
    injectLoggingService(instance, loggingServiceProvider.get());
    injectVpnClientDatabase(instance, vpnClientDatabaseProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectLicenseControlService(instance, licenseControlServiceProvider.get());
    injectLicenseExpirationPersistenceService(instance, licenseExpirationPersistenceServiceProvider.get());
    injectLoggingEnabledPersistenceService(instance, loggingEnabledPersistenceServiceProvider.get());
    injectVpnManagementService(instance, vpnManagementServiceProvider.get());
    injectVpnSuspensionStorage(instance, vpnSuspensionStorageProvider.get());
    injectLegalService(instance, legalServiceProvider.get());
    injectConnectionStateService(instance, connectionStateServiceProvider.get());
    injectForegroundserviceNotificationService(instance, foregroundserviceNotificationServiceProvider.get());
    injectAppRestrictionsReceiver(instance, appRestrictionsReceiverProvider.get());
    injectMonitoringService(instance, monitoringServiceProvider.get());
    injectStatisticsPublisher(instance, statisticsPublisherProvider.get());
    injectActiveProfileManager(instance, activeProfileManagerProvider.get());
  }

  /**
   * Bare assignment with no null check, so a null argument leaves profileService null.
   */
  public static void injectProfileService(OpenVpnService instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  /**
   * Like every setter here, overwrites any earlier value without checking it.
   */
  public static void injectLoggingService(OpenVpnService instance, LoggingService loggingService) {
    instance.loggingService = loggingService;
  }

  /**
   * Stores the reference the caller passes in, so the service and the caller then point at the
   * same VpnClientDatabase object.
   */
  public static void injectVpnClientDatabase(OpenVpnService instance,
      VpnClientDatabase vpnClientDatabase) {
    instance.vpnClientDatabase = vpnClientDatabase;
  }

  public static void injectTimeService(OpenVpnService instance, TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectAppConfigService(OpenVpnService instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectLicenseControlService(OpenVpnService instance,
      LicenseControlService licenseControlService) {
    instance.licenseControlService = licenseControlService;
  }

  public static void injectLicenseExpirationPersistenceService(OpenVpnService instance,
      LicenseExpirationPersistenceService licenseExpirationPersistenceService) {
    instance.licenseExpirationPersistenceService = licenseExpirationPersistenceService;
  }

  public static void injectLoggingEnabledPersistenceService(OpenVpnService instance,
      LoggingEnabledPersistenceService loggingEnabledPersistenceService) {
    instance.loggingEnabledPersistenceService = loggingEnabledPersistenceService;
  }

  public static void injectVpnManagementService(OpenVpnService instance,
      VpnManagementService vpnManagementService) {
    instance.vpnManagementService = vpnManagementService;
  }

  public static void injectVpnSuspensionStorage(OpenVpnService instance,
      VpnSuspensionPersistenceService vpnSuspensionStorage) {
    instance.vpnSuspensionStorage = vpnSuspensionStorage;
  }

  /**
   * Takes the same LegalService type that WebViewFragment and WebViewViewModel also receive.
   * Whether they get one shared instance depends on the provider bindings, not on this setter.
   */
  public static void injectLegalService(OpenVpnService instance, LegalService legalService) {
    instance.legalService = legalService;
  }

  public static void injectConnectionStateService(OpenVpnService instance,
      ConnectionStateService connectionStateService) {
    instance.connectionStateService = connectionStateService;
  }

  /**
   * Static and public, like every setter here, so a caller can replace just this one dependency on
   * an existing OpenVpnService without running injectMembers.
   */
  public static void injectForegroundserviceNotificationService(OpenVpnService instance,
      ForegroundServiceNotificationService foregroundserviceNotificationService) {
    instance.foregroundserviceNotificationService = foregroundserviceNotificationService;
  }

  /**
   * Only assigns the reference, and nothing in this setter registers or otherwise activates the
   * receiver.
   */
  public static void injectAppRestrictionsReceiver(OpenVpnService instance,
      AppRestrictionsReceiver appRestrictionsReceiver) {
    instance.appRestrictionsReceiver = appRestrictionsReceiver;
  }

  public static void injectMonitoringService(OpenVpnService instance,
      MonitoringService monitoringService) {
    // Overwrites monitoringService even if the service already holds one, with no guard against
    // re-injection.
    instance.monitoringService = monitoringService;
  }

  public static void injectStatisticsPublisher(OpenVpnService instance,
      StatisticsPublisher statisticsPublisher) {
    // Stores the StatisticsPublisher as supplied, and this injector never reads the field back.
    instance.statisticsPublisher = statisticsPublisher;
  }

  /**
   * Last step of injectMembers, so once it returns all seventeen fields hold values from this
   * injector's providers.
   */
  public static void injectActiveProfileManager(OpenVpnService instance,
      ActiveProfileManager activeProfileManager) {
    instance.activeProfileManager = activeProfileManager;
  }
}
