/*
 * Fills the ten injected fields of WireGuardVpnService. An instance holds one Provider per field;
 * injectMembers takes a value from each and writes it through the matching static method, which
 * can also be called alone to set a single field. The writes reach the fields directly because
 * Kotlin exposes each lateinit property's backing field with its setter's visibility, here public.
 */
package de.zalterel.ms.wireguard;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.LegalService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.receiver.AppRestrictionsReceiver;
import de.zalterel.ms.agent.service.ActiveProfileManager;
import de.zalterel.ms.agent.service.MonitoringService;
import de.zalterel.ms.agent.vpn.ForegroundServiceNotificationService;

import javax.inject.Provider;

public final class WireGuardVpnService_MembersInjector implements MembersInjector<WireGuardVpnService> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * yields the same objects depends on how each type is scoped.
   */
  private final Provider<ForegroundServiceNotificationService> notificationProvider;

  private final Provider<StatisticsPublisher> publisherProvider;

  private final Provider<ProfileService> profilesProvider;

  private final Provider<LoggingService> logProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<MonitoringService> monitoringServiceProvider;

  private final Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider;

  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<ActiveProfileManager> activeProfileManagerProvider;

  private final Provider<LegalService> legalServiceProvider;

  /**
   * All ten parameter types differ, so passing providers in the wrong order does not compile.
   */
  public WireGuardVpnService_MembersInjector(Provider<ForegroundServiceNotificationService> notificationProvider,
      Provider<StatisticsPublisher> publisherProvider,
      Provider<ProfileService> profilesProvider,
      Provider<LoggingService> logProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider,
      Provider<LegalService> legalServiceProvider) {
    this.notificationProvider = notificationProvider;
    this.publisherProvider = publisherProvider;
    this.profilesProvider = profilesProvider;
    this.logProvider = logProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.appRestrictionsReceiverProvider = appRestrictionsReceiverProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.activeProfileManagerProvider = activeProfileManagerProvider;
    this.legalServiceProvider = legalServiceProvider;
  }

  /**
   * Same parameters and result as the constructor.
   */
  public static MembersInjector<WireGuardVpnService> create(Provider<ForegroundServiceNotificationService> notificationProvider,
      Provider<StatisticsPublisher> publisherProvider,
      Provider<ProfileService> profilesProvider,
      Provider<LoggingService> logProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<AppRestrictionsReceiver> appRestrictionsReceiverProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider,
      Provider<LegalService> legalServiceProvider) {
    return new WireGuardVpnService_MembersInjector(notificationProvider, publisherProvider, profilesProvider, logProvider, vpnManagementServiceProvider, monitoringServiceProvider, appRestrictionsReceiverProvider, vpnSuspensionStorageProvider, activeProfileManagerProvider, legalServiceProvider);
  }

  @Override
  public void injectMembers(WireGuardVpnService instance) {
    // Each get() runs just before its write, so a provider that throws leaves the fields after it
    // unset while earlier ones keep their values.
    injectNotification(instance, notificationProvider.get());
    // StatisticsPublisher needs StatisticService and the Long period that DelayDurationInjector
    // binds.
    injectPublisher(instance, publisherProvider.get());
    injectProfiles(instance, profilesProvider.get());
    injectLog(instance, logProvider.get());
    injectVpnManagementService(instance, vpnManagementServiceProvider.get());
    injectMonitoringService(instance, monitoringServiceProvider.get());
    injectAppRestrictionsReceiver(instance, appRestrictionsReceiverProvider.get());
    injectVpnSuspensionStorage(instance, vpnSuspensionStorageProvider.get());
    injectActiveProfileManager(instance, activeProfileManagerProvider.get());
    injectLegalService(instance, legalServiceProvider.get());
  }

  /**
   * Arguments must not be null: the field is written directly, with no Kotlin check, and a null
   * would throw UninitializedPropertyAccessException at the service's first read.
   */
  public static void injectNotification(WireGuardVpnService instance, ForegroundServiceNotificationService notification) {
    instance.notification = notification;
  }

  /**
   * Replace the publisher only while no tunnel runs: disconnect cancels whichever publisher the
   * field holds at that moment.
   */
  public static void injectPublisher(WireGuardVpnService instance, StatisticsPublisher publisher) {
    instance.publisher = publisher;
  }

  public static void injectProfiles(WireGuardVpnService instance, ProfileService profiles) {
    instance.profiles = profiles;
  }

  public static void injectLog(WireGuardVpnService instance, LoggingService log) {
    instance.log = log;
  }

  public static void injectVpnManagementService(WireGuardVpnService instance, VpnManagementService vpnManagementService) {
    instance.vpnManagementService = vpnManagementService;
  }

  /**
   * The monitoring service is switched by updateConnection and always disabled by
   * engageStopService.
   */
  public static void injectMonitoringService(WireGuardVpnService instance, MonitoringService monitoringService) {
    instance.monitoringService = monitoringService;
  }

  /**
   * Keep this object for the service's lifetime: the service unregisters the receiver held in the
   * field, which must be the one it registered.
   */
  public static void injectAppRestrictionsReceiver(WireGuardVpnService instance, AppRestrictionsReceiver appRestrictionsReceiver) {
    instance.appRestrictionsReceiver = appRestrictionsReceiver;
  }

  /**
   * The suspension flag is read on every update, so a new storage object takes effect at the next
   * start command.
   */
  public static void injectVpnSuspensionStorage(WireGuardVpnService instance, VpnSuspensionPersistenceService vpnSuspensionStorage) {
    instance.vpnSuspensionStorage = vpnSuspensionStorage;
  }

  /**
   * ActiveProfileManager is read on each update; an OPENVPN profile type makes the service stop.
   */
  public static void injectActiveProfileManager(WireGuardVpnService instance, ActiveProfileManager activeProfileManager) {
    instance.activeProfileManager = activeProfileManager;
  }

  /**
   * LegalService gates connect: without both consents no tunnel starts.
   */
  public static void injectLegalService(WireGuardVpnService instance, LegalService legalService) {
    instance.legalService = legalService;
  }
}
