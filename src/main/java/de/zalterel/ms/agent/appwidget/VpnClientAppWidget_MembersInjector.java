/*
 * Fills five injected fields of a VpnClientAppWidget: key-value persistence, profile service, VPN
 * suspension storage, start/stop logic and app configuration. The constructor keeps one provider
 * per field. injectMembers resolves each provider once and passes the value to a static setter
 * that writes the field directly. The setters are public and static, so a single field can be set
 * with an already built object without going through the injector.
 */
package de.zalterel.ms.agent.appwidget;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService;
import de.zalterel.ms.agent.common.utils.StartStopLogic;

import javax.inject.Provider;

public final class VpnClientAppWidget_MembersInjector implements MembersInjector<VpnClientAppWidget> {
  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * The field name differs from the type: the suspension persistence service lands in the widget's
   * vpnSuspensionStorage field.
   */
  private final Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider;

  private final Provider<StartStopLogic> startStopLogicProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  /**
   * Providers are stored as given, and the parameter order matches the order of injection.
   */
  public VpnClientAppWidget_MembersInjector(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.vpnSuspensionStorageProvider = vpnSuspensionStorageProvider;
    this.startStopLogicProvider = startStopLogicProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
  }

  /**
   * Wraps the five providers without resolving them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<VpnClientAppWidget> create(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<VpnSuspensionPersistenceService> vpnSuspensionStorageProvider,
      Provider<StartStopLogic> startStopLogicProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    return new VpnClientAppWidget_MembersInjector(keyValuePersistenceServiceProvider, profileServiceProvider, vpnSuspensionStorageProvider, startStopLogicProvider, appConfigServiceProvider);
  }

  @Override
  public void injectMembers(VpnClientAppWidget instance) {
    // Fields are set in declaration order. If a provider's get throws, the fields set before it
    // stay assigned and the later ones are left untouched.
    injectKeyValuePersistenceService(instance, keyValuePersistenceServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectVpnSuspensionStorage(instance, vpnSuspensionStorageProvider.get());
    injectStartStopLogic(instance, startStopLogicProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
  }

  public static void injectKeyValuePersistenceService(VpnClientAppWidget instance,
      KeyValuePersistenceService keyValuePersistenceService) {
    instance.keyValuePersistenceService = keyValuePersistenceService;
  }

  public static void injectProfileService(VpnClientAppWidget instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }

  /**
   * Assigns the field directly, so the widget field must be visible from this package. A null
   * argument is stored as it is.
   */
  public static void injectVpnSuspensionStorage(VpnClientAppWidget instance,
      VpnSuspensionPersistenceService vpnSuspensionStorage) {
    instance.vpnSuspensionStorage = vpnSuspensionStorage;
  }

  public static void injectStartStopLogic(VpnClientAppWidget instance,
      StartStopLogic startStopLogic) {
    instance.startStopLogic = startStopLogic;
  }

  public static void injectAppConfigService(VpnClientAppWidget instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }
}
