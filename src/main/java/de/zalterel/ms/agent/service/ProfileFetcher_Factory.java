/*
 * Builds ProfileFetcher objects directly through the ProfileFetcher constructor, from a
 * restrictions resolver, a profile service and a Delayer. This path takes three dependencies,
 * whereas the module-based factory in this package passes only the resolver and the profile
 * service to its module method.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.utils.Delayer;
import de.zalterel.ms.agent.utils.RestrictionsResolver;

import javax.inject.Provider;

public final class ProfileFetcher_Factory implements Factory<ProfileFetcher> {
  private final Provider<RestrictionsResolver> restrictionsResolverProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<Delayer> delayerProvider;

  public ProfileFetcher_Factory(Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Delayer> delayerProvider) {
    this.restrictionsResolverProvider = restrictionsResolverProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.delayerProvider = delayerProvider;
  }

  /**
   * Resolves the three providers left to right, restrictions resolver first and delayer last, then
   * constructs a new ProfileFetcher on every call.
   */
  @Override
  public ProfileFetcher get() {
    return newInstance(restrictionsResolverProvider.get(), profileServiceProvider.get(), delayerProvider.get());
  }

  public static ProfileFetcher_Factory create(
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileService> profileServiceProvider, Provider<Delayer> delayerProvider) {
    return new ProfileFetcher_Factory(restrictionsResolverProvider, profileServiceProvider, delayerProvider);
  }

  /**
   * Callable directly when all three objects are already available.
   */
  public static ProfileFetcher newInstance(RestrictionsResolver restrictionsResolver,
      ProfileService profileService, Delayer delayer) {
    return new ProfileFetcher(restrictionsResolver, profileService, delayer);
  }
}
