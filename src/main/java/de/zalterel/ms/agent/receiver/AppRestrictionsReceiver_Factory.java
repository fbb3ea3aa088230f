/*
 * Builds AppRestrictionsReceiver objects for Dagger. It pulls a RestrictionsResolver and a
 * LoggingService from two providers and passes them to the receiver's constructor. create() wraps
 * the providers in a factory, get() fetches fresh values from them on every call, and
 * newInstance() lets callers that already hold both objects skip the providers.
 */
package de.zalterel.ms.agent.receiver;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.utils.RestrictionsResolver;

import javax.inject.Provider;

public final class AppRestrictionsReceiver_Factory implements Factory<AppRestrictionsReceiver> {
  private final Provider<RestrictionsResolver> restrictionsResolverProvider;

  private final Provider<LoggingService> loggingProvider;

  public AppRestrictionsReceiver_Factory(
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<LoggingService> loggingProvider) {
    this.restrictionsResolverProvider = restrictionsResolverProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public AppRestrictionsReceiver get() {
    // Providers are asked in constructor-argument order, resolver first. Whether repeated get()
    // calls share these objects depends on how the providers are bound.
    return newInstance(restrictionsResolverProvider.get(), loggingProvider.get());
  }

  public static AppRestrictionsReceiver_Factory create(
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<LoggingService> loggingProvider) {
    return new AppRestrictionsReceiver_Factory(restrictionsResolverProvider, loggingProvider);
  }

  public static AppRestrictionsReceiver newInstance(RestrictionsResolver restrictionsResolver,
      LoggingService logging) {
    return new AppRestrictionsReceiver(restrictionsResolver, logging);
  }
}
