/*
 * Gives Dagger the sampling period from DelayDurationInjector as a boxed Long; every create() call
 * returns one shared instance.
 */
package de.zalterel.ms.wireguard;

import dagger.internal.Factory;

public final class DelayDurationInjector_ProvideDelayDurationFactory implements Factory<Long> {
  @Override
  public Long get() {
    return provideDelayDuration();
  }

  public static DelayDurationInjector_ProvideDelayDurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static long provideDelayDuration() {
    return DelayDurationInjector.INSTANCE.provideDelayDuration();
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on first use, so the instance is built lazily without locking.
     */
    private static final DelayDurationInjector_ProvideDelayDurationFactory INSTANCE = new DelayDurationInjector_ProvideDelayDurationFactory();
  }
}
