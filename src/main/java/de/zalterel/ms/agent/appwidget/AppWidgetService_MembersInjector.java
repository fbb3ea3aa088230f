/*
 * Fills the two injected fields of an AppWidgetService, the VPN management service and the profile
 * service, from providers kept since construction. injectMembers takes one value from each
 * provider and passes it to the matching static setter, which assigns the field directly. The
 * static setters can also be called alone with objects that are already built.
 */
package de.zalterel.ms.agent.appwidget;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.VpnManagementService;

import javax.inject.Provider;

public final class AppWidgetService_MembersInjector implements MembersInjector<AppWidgetService> {
  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public AppWidgetService_MembersInjector(
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<AppWidgetService> create(
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new AppWidgetService_MembersInjector(vpnManagementServiceProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(AppWidgetService instance) {
    // The VPN management service is set before the profile service. Each provider is asked once
    // per call, so whether repeated injections share an object depends on the provider's scope.
    injectVpnManagementService(instance, vpnManagementServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  public static void injectVpnManagementService(AppWidgetService instance,
      VpnManagementService vpnManagementService) {
    instance.vpnManagementService = vpnManagementService;
  }

  public static void injectProfileService(AppWidgetService instance, ProfileService profileService) {
    instance.profileService = profileService;
  }
}
