/*
 * Builds AndroidDashboardLogic for Dagger from twelve service providers: connection state, VPN
 * management, dialogs, translation, suspension storage, logging, licensing, restrictions,
 * profiles, start/stop logic, app configuration and alarm permission state. The constructor and
 * create only store the providers. get resolves all twelve in a fixed order and passes them to
 * newInstance, which calls the AndroidDashboardLogic constructor. Every get therefore builds a new
 * logic object, while each service it receives is whatever its provider returns.
 */
package de.zalterel.ms.agent.dashboard;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;
import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.LicenseControlService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.common.utils.StartStopLogic;
import de.zalterel.ms.agent.service.AlarmPermissionStateMachine;
import de.zalterel.ms.agent.utils.RestrictionsResolver;

import javax.inject.Provider;

public final class AndroidDashboardLogic_Factory implements Factory<AndroidDashboardLogic> {
  /**
   * There is one provider per constructor argument of AndroidDashboardLogic, and the field order
   * mirrors the argument order used in get and newInstance.
   */
  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * Holds the VPN suspension persistence service, which is named suspensionStorage in the
   * parameters of newInstance.
   */
  private final Provider<VpnSuspensionPersistenceService> suspensionStorageProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<LicenseControlService> licenseControlServiceProvider;

  private final Provider<RestrictionsResolver> restrictionsResolverProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<StartStopLogic> startStopLogicProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  /**
   * The alarm permission state machine comes from the agent's service package, unlike the common
   * services above it.
   */
  private final Provider<AlarmPermissionStateMachine> alarmPermissionStateMachineProvider;

  /**
   * The constructor calls no provider, so building the factory cannot fail because a dependency is
   * unavailable.
   */
  public AndroidDashboardLogic_Factory(Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<AlarmPermissionStateMachine> alarmPermissionStateMachineProvider) {
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.suspensionStorageProvider = suspensionStorageProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.licenseControlServiceProvider = licenseControlServiceProvider;
    this.restrictionsResolverProvider = restrictionsResolverProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.startStopLogicProvider = startStopLogicProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.alarmPermissionStateMachineProvider = alarmPermissionStateMachineProvider;
  }

  @Override
  public AndroidDashboardLogic get() {
    // Java evaluates the arguments left to right, so the providers are resolved in that order. A
    // provider that throws stops the later ones from being asked, and no logic object is built.
    // All twelve types differ, so a misordered argument would not compile, but the order must
    // still follow newInstance's parameters.
    return newInstance(connectionStateServiceProvider.get(), vpnManagementServiceProvider.get(), dialogServiceProvider.get(), translationServiceProvider.get(), suspensionStorageProvider.get(), loggingServiceProvider.get(), licenseControlServiceProvider.get(), restrictionsResolverProvider.get(), profileServiceProvider.get(), startStopLogicProvider.get(), appConfigServiceProvider.get(), alarmPermissionStateMachineProvider.get());
  }

  /**
   * The static entry point returns a new factory on each call and stores the providers exactly as
   * passed.
   */
  public static AndroidDashboardLogic_Factory create(
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<AlarmPermissionStateMachine> alarmPermissionStateMachineProvider) {
    return new AndroidDashboardLogic_Factory(connectionStateServiceProvider, vpnManagementServiceProvider, dialogServiceProvider, translationServiceProvider, suspensionStorageProvider, loggingServiceProvider, licenseControlServiceProvider, restrictionsResolverProvider, profileServiceProvider, startStopLogicProvider, appConfigServiceProvider, alarmPermissionStateMachineProvider);
  }

  /**
   * Direct construction path that uses no providers. It takes the twelve services in the same
   * order as the AndroidDashboardLogic constructor and forwards them unchanged.
   */
  public static AndroidDashboardLogic newInstance(ConnectionStateService connectionStateService,
      VpnManagementService vpnManagementService, DialogService dialogService,
      TranslationService translationService, VpnSuspensionPersistenceService suspensionStorage,
      LoggingService loggingService, LicenseControlService licenseControlService,
      RestrictionsResolver restrictionsResolver, ProfileService profileService,
      StartStopLogic startStopLogic, AppConfigService appConfigService,
      AlarmPermissionStateMachine alarmPermissionStateMachine) {
    return new AndroidDashboardLogic(connectionStateService, vpnManagementService, dialogService, translationService, suspensionStorage, loggingService, licenseControlService, restrictionsResolver, profileService, startStopLogic, appConfigService, alarmPermissionStateMachine);
  }
}
