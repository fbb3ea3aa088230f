/*
 * Exposes TimeServiceHelper from the module singleton through a factory with no inputs.
 * TimeServiceModule_ProvideTimeServiceFactory in this package takes a TimeServiceHelper to build
 * TimeService.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.TimeServiceHelper;

public final class TimeServiceHelperModule_ProvideTimeServiceHelperFactory implements Factory<TimeServiceHelper> {
  @Override
  public TimeServiceHelper get() {
    return provideTimeServiceHelper();
  }

  public static TimeServiceHelperModule_ProvideTimeServiceHelperFactory create() {
    // Returns the shared, lazily created instance from the holder class.
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static TimeServiceHelper provideTimeServiceHelper() {
    return Preconditions.checkNotNullFromProvides(TimeServiceHelperModule.INSTANCE.provideTimeServiceHelper());
  }

  private static final class InstanceHolder {
    private static final TimeServiceHelperModule_ProvideTimeServiceHelperFactory INSTANCE = new TimeServiceHelperModule_ProvideTimeServiceHelperFactory();
  }
}
