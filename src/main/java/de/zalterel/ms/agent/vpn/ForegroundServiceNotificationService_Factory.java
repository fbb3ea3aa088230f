/*
 * Creates ForegroundServiceNotificationService instances for Dagger from twelve injected
 * Providers, covering an Android Context, a NotificationManagerCompat, connection, VPN management,
 * suspension persistence, profile, app config, start/stop logic, translation, environmental state,
 * an unknown-SSID notification and an active-profile manager. The constructor and create only keep
 * the Providers. Each call to get asks every Provider once, in declaration order, and passes the
 * twelve results to newInstance, which calls the service's constructor. The factory holds no state
 * beyond those references.
 */
package de.zalterel.ms.agent.vpn;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.common.utils.StartStopLogic;
import de.zalterel.ms.agent.notifications.UnknownSsidNotification;
import de.zalterel.ms.agent.service.ActiveProfileManager;
import de.zalterel.ms.agent.service.EnvironmentalStateService;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, this object can itself be used as a
 * Provider<ForegroundServiceNotificationService>.
 */
public final class ForegroundServiceNotificationService_Factory implements Factory<ForegroundServiceNotificationService> {
  private final Provider<Context> contextProvider;

  /**
   * The NotificationManagerCompat comes from its own Provider like every other dependency, so this
   * factory never derives it from the Context.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  /**
   * Supplies the suspension persistence service, which reaches the service constructor as its
   * fifth argument under the name vpnSuspensionStorage.
   */
  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<StartStopLogic> startStopLogicProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<EnvironmentalStateService> environmentalStateServiceProvider;

  private final Provider<UnknownSsidNotification> unknownSsidNotificationProvider;

  private final Provider<ActiveProfileManager> activeProfileManagerProvider;

  public ForegroundServiceNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<UnknownSsidNotification> unknownSsidNotificationProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider) {
    // All twelve assignments only copy references. A null Provider is not detected here and
    // surfaces as a NullPointerException when get runs.
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.startStopLogicProvider = startStopLogicProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.environmentalStateServiceProvider = environmentalStateServiceProvider;
    this.unknownSsidNotificationProvider = unknownSsidNotificationProvider;
    this.activeProfileManagerProvider = activeProfileManagerProvider;
  }

  @Override
  public ForegroundServiceNotificationService get() {
    // Arguments are evaluated left to right, so the Context Provider is asked first and the
    // ActiveProfileManager Provider last. If any Provider throws, the remaining ones are skipped
    // and no service is built. Every call creates a new service object. Whether the twelve
    // dependencies inside it are shared or new depends on the Providers.
    return newInstance(
        contextProvider.get(),
        notificationManagerProvider.get(),
        connectionStateServiceProvider.get(),
        vpnManagementServiceProvider.get(),
        vpnSuspensionStorageProvider.get(),
        profileServiceProvider.get(),
        appConfigServiceProvider.get(),
        startStopLogicProvider.get(),
        translationServiceProvider.get(),
        environmentalStateServiceProvider.get(),
        unknownSsidNotificationProvider.get(),
        activeProfileManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the twelve Providers in the same order.
   */
  public static ForegroundServiceNotificationService_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<UnknownSsidNotification> unknownSsidNotificationProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider) {
    return new ForegroundServiceNotificationService_Factory(contextProvider, notificationManagerProvider, connectionStateServiceProvider, vpnManagementServiceProvider, vpnSuspensionStorageProvider, profileServiceProvider, appConfigServiceProvider, startStopLogicProvider, translationServiceProvider, environmentalStateServiceProvider, unknownSsidNotificationProvider, activeProfileManagerProvider);
  }

  /**
   * Builds the service from concrete instances without any Provider, and get delegates here. The
   * twelve arguments are positional and must stay in the constructor's parameter order. Adding or
   * removing a dependency means changing the field list, both Provider parameter lists, get and
   * this call together, keeping the same order everywhere.
   */
  public static ForegroundServiceNotificationService newInstance(Context context,
      NotificationManagerCompat notificationManager,
      ConnectionStateService connectionStateService,
      VpnManagementService vpnManagementService,
      VpnSuspensionPersistenceService vpnSuspensionStorage, ProfileService profileService,
      AppConfigService appConfigService, StartStopLogic startStopLogic,
      TranslationService translationService,
      EnvironmentalStateService environmentalStateService,
      UnknownSsidNotification unknownSsidNotification, ActiveProfileManager activeProfileManager) {
    return new ForegroundServiceNotificationService(context, notificationManager, connectionStateService, vpnManagementService, vpnSuspensionStorage, profileService, appConfigService, startStopLogic, translationService, environmentalStateService, unknownSsidNotification, activeProfileManager);
  }
}
