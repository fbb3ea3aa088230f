/*
 * Exposes SunConfigRequestService from the module singleton through a factory with no
 * dependencies, so create always returns the same shared factory object.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.SunConfigRequestService;

public final class SunConfigRequestServiceModule_ProvideSunConfigRequestServiceFactory implements Factory<SunConfigRequestService> {
  @Override
  public SunConfigRequestService get() {
    return provideSunConfigRequestService();
  }

  public static SunConfigRequestServiceModule_ProvideSunConfigRequestServiceFactory create(
      ) {
    // The holder class is initialized on first access, which gives one lazily built instance
    // without any locking in this code.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static SunConfigRequestService provideSunConfigRequestService() {
    return Preconditions.checkNotNullFromProvides(SunConfigRequestServiceModule.INSTANCE.provideSunConfigRequestService());
  }

  private static final class InstanceHolder {
    private static final SunConfigRequestServiceModule_ProvideSunConfigRequestServiceFactory INSTANCE = new SunConfigRequestServiceModule_ProvideSunConfigRequestServiceFactory();
  }
}
