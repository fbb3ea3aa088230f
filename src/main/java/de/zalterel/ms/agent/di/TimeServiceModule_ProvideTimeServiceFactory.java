/*
 * Supplies TimeService by resolving a TimeServiceHelper from its Provider and passing it to the
 * module singleton. TimeService is a dependency of the SuspendHelper and SelectedLogLogic
 * factories in this package.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.TimeService;
import de.zalterel.ms.agent.common.service.TimeServiceHelper;

import javax.inject.Provider;

public final class TimeServiceModule_ProvideTimeServiceFactory implements Factory<TimeService> {
  private final Provider<TimeServiceHelper> helperProvider;

  public TimeServiceModule_ProvideTimeServiceFactory(Provider<TimeServiceHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TimeService get() {
    return provideTimeService(helperProvider.get());
  }

  public static TimeServiceModule_ProvideTimeServiceFactory create(
      Provider<TimeServiceHelper> helperProvider) {
    return new TimeServiceModule_ProvideTimeServiceFactory(helperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the given helper.
   */
  public static TimeService provideTimeService(TimeServiceHelper helper) {
    return Preconditions.checkNotNullFromProvides(TimeServiceModule.INSTANCE.provideTimeService(helper));
  }
}
