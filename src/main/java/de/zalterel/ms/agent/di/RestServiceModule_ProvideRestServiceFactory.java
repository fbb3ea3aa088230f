/*
 * Supplies RestService from the module singleton with no dependencies. create hands out one shared
 * factory, and each get delegates to the module, turning a null result into a
 * NullPointerException.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.RestService;

public final class RestServiceModule_ProvideRestServiceFactory implements Factory<RestService> {
  @Override
  public RestService get() {
    return provideRestService();
  }

  public static RestServiceModule_ProvideRestServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestService provideRestService() {
    return Preconditions.checkNotNullFromProvides(RestServiceModule.INSTANCE.provideRestService());
  }

  /**
   * The instance is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final RestServiceModule_ProvideRestServiceFactory INSTANCE = new RestServiceModule_ProvideRestServiceFactory();
  }
}
