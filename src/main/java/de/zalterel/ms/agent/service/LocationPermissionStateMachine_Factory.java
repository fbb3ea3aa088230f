/*
 * Assembles LocationPermissionStateMachine objects from four providers: an API wrapper type nested
 * inside the state machine class, the profile service, the permission info storage service and a
 * build version wrapper. The factory is created once through create or the constructor, which only
 * keeps the providers. Each get call pulls one value from every provider and delegates to
 * newInstance, which calls the state machine constructor.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.service.LocationPermissionStateMachine.LocationPermissionApiWrapper;

import javax.inject.Provider;

public final class LocationPermissionStateMachine_Factory implements Factory<LocationPermissionStateMachine> {
  private final Provider<LocationPermissionApiWrapper> locationPermissionApiWrapperProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<LocationPermissionInfoStorageService> locationPermissionInfoStorageServiceProvider;

  private final Provider<BuildVersionWrapper> buildVersionWrapperProvider;

  public LocationPermissionStateMachine_Factory(
      Provider<LocationPermissionApiWrapper> locationPermissionApiWrapperProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<LocationPermissionInfoStorageService> locationPermissionInfoStorageServiceProvider,
      Provider<BuildVersionWrapper> buildVersionWrapperProvider) {
    this.locationPermissionApiWrapperProvider = locationPermissionApiWrapperProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.locationPermissionInfoStorageServiceProvider = locationPermissionInfoStorageServiceProvider;
    this.buildVersionWrapperProvider = buildVersionWrapperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the API wrapper provider is asked first and the
   * build version wrapper provider last. If any provider throws, no state machine is built.
   */
  @Override
  public LocationPermissionStateMachine get() {
    return newInstance(locationPermissionApiWrapperProvider.get(), profileServiceProvider.get(), locationPermissionInfoStorageServiceProvider.get(), buildVersionWrapperProvider.get());
  }

  public static LocationPermissionStateMachine_Factory create(
      Provider<LocationPermissionApiWrapper> locationPermissionApiWrapperProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<LocationPermissionInfoStorageService> locationPermissionInfoStorageServiceProvider,
      Provider<BuildVersionWrapper> buildVersionWrapperProvider) {
    return new LocationPermissionStateMachine_Factory(locationPermissionApiWrapperProvider, profileServiceProvider, locationPermissionInfoStorageServiceProvider, buildVersionWrapperProvider);
  }

  /**
   * Parameter order mirrors the constructor: wrapper, profile service, storage service, build
   * version wrapper. All four types differ, so a mismatch fails to compile instead of silently
   * swapping dependencies.
   */
  public static LocationPermissionStateMachine newInstance(
      LocationPermissionApiWrapper locationPermissionApiWrapper, ProfileService profileService,
      LocationPermissionInfoStorageService locationPermissionInfoStorageService,
      BuildVersionWrapper buildVersionWrapper) {
    return new LocationPermissionStateMachine(locationPermissionApiWrapper, profileService, locationPermissionInfoStorageService, buildVersionWrapper);
  }
}
