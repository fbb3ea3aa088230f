/*
 * Supplies ProfileFetcher objects through the provideProfileFetcher method of the
 * ProfileFetcherModule singleton rather than through a constructor, passing it a
 * RestrictionsResolver and a ProfileService. Each get call resolves both providers first and then
 * delegates to the module.
 */
package de.zalterel.ms.agent.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.utils.RestrictionsResolver;

import javax.inject.Provider;

public final class ProfileFetcherModule_ProvideProfileFetcherFactory implements Factory<ProfileFetcher> {
  private final Provider<RestrictionsResolver> restrictionsResolverProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public ProfileFetcherModule_ProvideProfileFetcherFactory(
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.restrictionsResolverProvider = restrictionsResolverProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileFetcher get() {
    return provideProfileFetcher(restrictionsResolverProvider.get(), profileServiceProvider.get());
  }

  public static ProfileFetcherModule_ProvideProfileFetcherFactory create(
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ProfileFetcherModule_ProvideProfileFetcherFactory(restrictionsResolverProvider, profileServiceProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * get never yields null. A null result is treated as a wiring error rather than as a valid
   * value.
   */
  public static ProfileFetcher provideProfileFetcher(RestrictionsResolver restrictionsResolver,
      ProfileService profileService) {
    return Preconditions.checkNotNullFromProvides(ProfileFetcherModule.INSTANCE.provideProfileFetcher(restrictionsResolver, profileService));
  }
}
