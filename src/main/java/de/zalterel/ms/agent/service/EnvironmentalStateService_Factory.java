/*
 * Builds EnvironmentalStateService from an Android Context, the ConnectivityManager, a
 * ProfileService and an EnvironmentalStateServiceLogic. It is the outer step of a two-stage chain:
 * the logic it receives is the type EnvironmentalStateServiceLogic_Factory produces, and it is
 * resolved through a provider only when get runs. Each get call resolves all four providers and
 * returns a new service.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.ProfileService;

import javax.inject.Provider;

public final class EnvironmentalStateService_Factory implements Factory<EnvironmentalStateService> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Holds a provider rather than the logic itself, so the logic and its power, Wi-Fi and storage
   * dependencies are not obtained until get is called.
   */
  private final Provider<EnvironmentalStateServiceLogic> environmentalStateServiceLogicProvider;

  public EnvironmentalStateService_Factory(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<EnvironmentalStateServiceLogic> environmentalStateServiceLogicProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.environmentalStateServiceLogicProvider = environmentalStateServiceLogicProvider;
  }

  @Override
  public EnvironmentalStateService get() {
    // The logic provider is resolved last, after the Context, connectivity and profile
    // dependencies.
    return newInstance(contextProvider.get(), connectivityManagerProvider.get(), profileServiceProvider.get(), environmentalStateServiceLogicProvider.get());
  }

  public static EnvironmentalStateService_Factory create(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<EnvironmentalStateServiceLogic> environmentalStateServiceLogicProvider) {
    return new EnvironmentalStateService_Factory(contextProvider, connectivityManagerProvider, profileServiceProvider, environmentalStateServiceLogicProvider);
  }

  public static EnvironmentalStateService newInstance(Context context,
      ConnectivityManager connectivityManager, ProfileService profileService,
      EnvironmentalStateServiceLogic environmentalStateServiceLogic) {
    return new EnvironmentalStateService(context, connectivityManager, profileService, environmentalStateServiceLogic);
  }
}
