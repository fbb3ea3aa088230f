/*
 * Produces NotificationsViewModel instances for Dagger from six providers: environmental state,
 * VPN management, translations, connection state, VPN suspension storage and the troubleshooter.
 * The constructor only keeps the providers, so none of the services is resolved until get() runs.
 * Each get() resolves all six in constructor order and passes them to newInstance, which calls the
 * NotificationsViewModel constructor. create() and newInstance are static paths for wiring code
 * and for direct construction.
 */
package de.zalterel.ms.agent.notifications;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.notifications.TroubleShooterService;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.service.EnvironmentalStateService;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<EnvironmentalStateService> environmentalStateServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  /**
   * The field name follows the parameter name suspensionStorage, not the type
   * VpnSuspensionPersistenceService, so search by type to find where it is used.
   */
  private final Provider<VpnSuspensionPersistenceService> suspensionStorageProvider;

  private final Provider<TroubleShooterService> troubleShooterServiceProvider;

  public NotificationsViewModel_Factory(
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<TroubleShooterService> troubleShooterServiceProvider) {
    this.environmentalStateServiceProvider = environmentalStateServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.suspensionStorageProvider = suspensionStorageProvider;
    this.troubleShooterServiceProvider = troubleShooterServiceProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // All six get() calls run before the constructor. If any provider throws, no view model is
    // created and the services already resolved are simply dropped.
    return newInstance(environmentalStateServiceProvider.get(), vpnManagementServiceProvider.get(), translationServiceProvider.get(), connectionStateServiceProvider.get(), suspensionStorageProvider.get(), troubleShooterServiceProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<EnvironmentalStateService> environmentalStateServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<VpnSuspensionPersistenceService> suspensionStorageProvider,
      Provider<TroubleShooterService> troubleShooterServiceProvider) {
    // Returns a new factory on each call, holding the same provider references it was given.
    return new NotificationsViewModel_Factory(environmentalStateServiceProvider, vpnManagementServiceProvider, translationServiceProvider, connectionStateServiceProvider, suspensionStorageProvider, troubleShooterServiceProvider);
  }

  public static NotificationsViewModel newInstance(
      EnvironmentalStateService environmentalStateService,
      VpnManagementService vpnManagementService, TranslationService translationService,
      ConnectionStateService connectionStateService,
      VpnSuspensionPersistenceService suspensionStorage,
      TroubleShooterService troubleShooterService) {
    // Argument order mirrors the NotificationsViewModel constructor. All six parameter types
    // differ, so each value also maps to its slot by type.
    return new NotificationsViewModel(environmentalStateService, vpnManagementService, translationService, connectionStateService, suspensionStorage, troubleShooterService);
  }
}
