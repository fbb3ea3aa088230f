/*
 * Sets five dependency fields on an existing QuickSettingsService instead of constructing one.
 * injectMembers fetches one value per provider and hands each value to a static setter that
 * assigns the matching field directly. The setters can also be called on their own. Because these
 * assignments are made from another class, the target fields on QuickSettingsService cannot be
 * private.
 */
package de.zalterel.ms.agent.service;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.common.utils.StartStopLogic;

import javax.inject.Provider;

public final class QuickSettingsService_MembersInjector implements MembersInjector<QuickSettingsService> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<StartStopLogic> startStopLogicProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  public QuickSettingsService_MembersInjector(Provider<ProfileService> profileServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.startStopLogicProvider = startStopLogicProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. Each call
   * makes a new injector.
   */
  public static MembersInjector<QuickSettingsService> create(
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    return new QuickSettingsService_MembersInjector(profileServiceProvider, vpnManagementServiceProvider, vpnSuspensionStorageProvider, startStopLogicProvider, appConfigServiceProvider);
  }

  /**
   * Fields are assigned one at a time in this order, profile service first and app config service
   * last. If a later provider throws, the earlier fields stay set and the rest keep their previous
   * values, leaving the instance partly injected.
   */
  @Override
  public void injectMembers(QuickSettingsService instance) {
    injectProfileService(instance, profileServiceProvider.get());
    injectVpnManagementService(instance, vpnManagementServiceProvider.get());
    injectVpnSuspensionStorage(instance, vpnSuspensionStorageProvider.get());
    injectStartStopLogic(instance, startStopLogicProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
  }

  /**
   * These are plain field writes with no null check: a null argument is stored as is, and calling
   * a setter again replaces the earlier value.
   */
  public static void injectProfileService(QuickSettingsService instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectVpnManagementService(QuickSettingsService instance,
      VpnManagementService vpnManagementService) {
    instance.vpnManagementService = vpnManagementService;
  }

  /**
   * The field is named vpnSuspensionStorage although its type is VpnSuspensionPersistenceService,
   * and the setter name follows the field.
   */
  public static void injectVpnSuspensionStorage(QuickSettingsService instance,
      VpnSuspensionPersistenceService vpnSuspensionStorage) {
    instance.vpnSuspensionStorage = vpnSuspensionStorage;
  }

  public static void injectStartStopLogic(QuickSettingsService instance,
      StartStopLogic startStopLogic) {
    instance.startStopLogic = startStopLogic;
  }

  public static void injectAppConfigService(QuickSettingsService instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }
}
