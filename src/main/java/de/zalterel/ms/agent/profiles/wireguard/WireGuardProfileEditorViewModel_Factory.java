/*
 * Builds WireGuardProfileEditorViewModel instances for Dagger, taking the ProfileService from a
 * provider held since construction.
 */
package de.zalterel.ms.agent.profiles.wireguard;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.service.ProfileService;

import javax.inject.Provider;

public final class WireGuardProfileEditorViewModel_Factory implements Factory<WireGuardProfileEditorViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  public WireGuardProfileEditorViewModel_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public WireGuardProfileEditorViewModel get() {
    // Each get() asks the provider for a ProfileService and constructs a new view model, so
    // repeated calls yield distinct view models.
    return newInstance(profileServiceProvider.get());
  }

  public static WireGuardProfileEditorViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new WireGuardProfileEditorViewModel_Factory(profileServiceProvider);
  }

  /**
   * Constructs directly from a supplied service without touching any provider.
   */
  public static WireGuardProfileEditorViewModel newInstance(ProfileService profileService) {
    return new WireGuardProfileEditorViewModel(profileService);
  }
}
