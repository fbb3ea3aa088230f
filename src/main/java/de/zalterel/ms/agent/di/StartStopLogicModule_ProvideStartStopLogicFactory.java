/*
 * Assembles StartStopLogic from seven collaborators: logging, VPN management, the credentials
 * dialog logic, profiles, VPN suspension, the suspend helper and key-value storage. The graph
 * wires the seven Providers once through create or the constructor. Each get resolves them in that
 * order and hands them to the module singleton, whose result must be non-null. Nothing is cached,
 * so each get goes back to the module for its StartStopLogic.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic;
import de.zalterel.ms.agent.common.dashboard.SuspendHelper;
import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.service.VpnSuspensionService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.utils.StartStopLogic;

import javax.inject.Provider;

public final class StartStopLogicModule_ProvideStartStopLogicFactory implements Factory<StartStopLogic> {
  /**
   * Each dependency is kept behind a Provider, so the constructor touches none of them and wiring
   * can happen before the services exist.
   */
  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<CredentialsDialogLogic> credentialsDialogLogicProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<VpnSuspensionService> vpnSuspensionServiceProvider;

  private final Provider<SuspendHelper> suspendHelperProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  /**
   * Only stores the Providers; none of them is called until get.
   */
  public StartStopLogicModule_ProvideStartStopLogicFactory(
      Provider<LoggingService> loggingServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<CredentialsDialogLogic> credentialsDialogLogicProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnSuspensionService> vpnSuspensionServiceProvider,
      Provider<SuspendHelper> suspendHelperProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    this.loggingServiceProvider = loggingServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.credentialsDialogLogicProvider = credentialsDialogLogicProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.vpnSuspensionServiceProvider = vpnSuspensionServiceProvider;
    this.suspendHelperProvider = suspendHelperProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
  }

  @Override
  public StartStopLogic get() {
    // Arguments are evaluated left to right, so the logging service is resolved first and
    // key-value storage last. An exception from any provider stops resolution, and no
    // StartStopLogic is built.
    return provideStartStopLogic(loggingServiceProvider.get(), vpnManagementServiceProvider.get(), credentialsDialogLogicProvider.get(), profileServiceProvider.get(), vpnSuspensionServiceProvider.get(), suspendHelperProvider.get(), keyValuePersistenceServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call yields a new factory around the same
   * Providers.
   */
  public static StartStopLogicModule_ProvideStartStopLogicFactory create(
      Provider<LoggingService> loggingServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<CredentialsDialogLogic> credentialsDialogLogicProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnSuspensionService> vpnSuspensionServiceProvider,
      Provider<SuspendHelper> suspendHelperProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider) {
    return new StartStopLogicModule_ProvideStartStopLogicFactory(loggingServiceProvider, vpnManagementServiceProvider, credentialsDialogLogicProvider, profileServiceProvider, vpnSuspensionServiceProvider, suspendHelperProvider, keyValuePersistenceServiceProvider);
  }

  /**
   * Direct entry for already resolved instances. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so a missing StartStopLogic shows up here
   * rather than at the injection site.
   */
  public static StartStopLogic provideStartStopLogic(LoggingService loggingService,
      VpnManagementService vpnManagementService, CredentialsDialogLogic credentialsDialogLogic,
      ProfileService profileService, VpnSuspensionService vpnSuspensionService,
      SuspendHelper suspendHelper, KeyValuePersistenceService keyValuePersistenceService) {
    return Preconditions.checkNotNullFromProvides(StartStopLogicModule.INSTANCE.provideStartStopLogic(loggingService, vpnManagementService, credentialsDialogLogic, profileService, vpnSuspensionService, suspendHelper, keyValuePersistenceService));
  }
}
