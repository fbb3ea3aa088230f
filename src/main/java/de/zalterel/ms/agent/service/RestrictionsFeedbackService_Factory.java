/*
 * Each get call obtains a KeyedAppStateService from the provider and passes it through newInstance
 * to the RestrictionsFeedbackService constructor, producing a new service every time.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictionsFeedbackService_Factory implements Factory<RestrictionsFeedbackService> {
  /**
   * Supplies the KeyedAppStateService around which the feedback service is built.
   */
  private final Provider<KeyedAppStateService> serviceProvider;

  public RestrictionsFeedbackService_Factory(Provider<KeyedAppStateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RestrictionsFeedbackService get() {
    return newInstance(serviceProvider.get());
  }

  public static RestrictionsFeedbackService_Factory create(
      Provider<KeyedAppStateService> serviceProvider) {
    return new RestrictionsFeedbackService_Factory(serviceProvider);
  }

  public static RestrictionsFeedbackService newInstance(KeyedAppStateService service) {
    return new RestrictionsFeedbackService(service);
  }
}
