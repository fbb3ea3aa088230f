/*
 * Supplies SuspendHelper built by the module singleton from a TimeService, which get resolves from
 * its Provider on each call. The module's result is checked to be non-null before it is returned.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.dashboard.SuspendHelper;
import de.zalterel.ms.agent.common.service.TimeService;

import javax.inject.Provider;

public final class SuspendHelperModule_ProvideSuspendHelperFactory implements Factory<SuspendHelper> {
  /**
   * Held as a Provider, so the TimeService is not requested until get runs.
   */
  private final Provider<TimeService> timeServiceProvider;

  public SuspendHelperModule_ProvideSuspendHelperFactory(
      Provider<TimeService> timeServiceProvider) {
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public SuspendHelper get() {
    return provideSuspendHelper(timeServiceProvider.get());
  }

  public static SuspendHelperModule_ProvideSuspendHelperFactory create(
      Provider<TimeService> timeServiceProvider) {
    return new SuspendHelperModule_ProvideSuspendHelperFactory(timeServiceProvider);
  }

  /**
   * Static path for callers that already have a TimeService at hand.
   */
  public static SuspendHelper provideSuspendHelper(TimeService timeService) {
    return Preconditions.checkNotNullFromProvides(SuspendHelperModule.INSTANCE.provideSuspendHelper(timeService));
  }
}
