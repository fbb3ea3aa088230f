/*
 * Supplies AndroidVpnManagmentService instances by resolving four providers (an Android Context,
 * an ActiveProfileManager, a ConnectionStateService and a LoggingService) and handing the results
 * to the service constructor. The providers are stored at construction and read only inside get,
 * so the dependencies are looked up lazily, once per requested instance. create and the public
 * constructor are two equal ways to build the factory, and newInstance skips the providers for
 * callers that already hold the objects.
 */
package de.zalterel.ms.agent.service;

import android.content.Context;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.service.ConnectionStateService;

import javax.inject.Provider;

public final class AndroidVpnManagmentService_Factory implements Factory<AndroidVpnManagmentService> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveProfileManager> activeProfileManagerProvider;

  private final Provider<ConnectionStateService> connectionStateServiceProvider;

  private final Provider<LoggingService> loggingProvider;

  public AndroidVpnManagmentService_Factory(Provider<Context> contextProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<LoggingService> loggingProvider) {
    this.contextProvider = contextProvider;
    this.activeProfileManagerProvider = activeProfileManagerProvider;
    this.connectionStateServiceProvider = connectionStateServiceProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public AndroidVpnManagmentService get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. No result is kept, so a second get call queries them all again and returns a new
    // service object.
    return newInstance(contextProvider.get(), activeProfileManagerProvider.get(), connectionStateServiceProvider.get(), loggingProvider.get());
  }

  public static AndroidVpnManagmentService_Factory create(Provider<Context> contextProvider,
      Provider<ActiveProfileManager> activeProfileManagerProvider,
      Provider<ConnectionStateService> connectionStateServiceProvider,
      Provider<LoggingService> loggingProvider) {
    return new AndroidVpnManagmentService_Factory(contextProvider, activeProfileManagerProvider, connectionStateServiceProvider, loggingProvider);
  }

  public static AndroidVpnManagmentService newInstance(Context context,
      ActiveProfileManager activeProfileManager, ConnectionStateService connectionStateService,
      LoggingService logging) {
    return new AndroidVpnManagmentService(context, activeProfileManager, connectionStateService, logging);
  }
}
