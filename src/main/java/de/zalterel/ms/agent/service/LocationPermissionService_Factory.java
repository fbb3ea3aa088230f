/*
 * Creates LocationPermissionService objects from a Context provider. Each get call fetches the
 * Context again and passes it to the service constructor through newInstance.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionService_Factory implements Factory<LocationPermissionService> {
  /**
   * Any Context the component binds is accepted here. newInstance receives it under the parameter
   * name activity.
   */
  private final Provider<Context> activityProvider;

  public LocationPermissionService_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationPermissionService get() {
    return newInstance(activityProvider.get());
  }

  public static LocationPermissionService_Factory create(Provider<Context> activityProvider) {
    return new LocationPermissionService_Factory(activityProvider);
  }

  public static LocationPermissionService newInstance(Context activity) {
    return new LocationPermissionService(activity);
  }
}
