/*
 * Supplies new ScanViewModel instances to Dagger, each built around a ProfileService obtained from
 * the stored provider.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.ProfileService;

import javax.inject.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  public ScanViewModel_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ScanViewModel get() {
    // Returns a fresh view model on each get() call, and the provider is consulted every time
    // rather than cached here.
    return newInstance(profileServiceProvider.get());
  }

  public static ScanViewModel_Factory create(Provider<ProfileService> profileServiceProvider) {
    return new ScanViewModel_Factory(profileServiceProvider);
  }

  public static ScanViewModel newInstance(ProfileService profileService) {
    return new ScanViewModel(profileService);
  }
}
