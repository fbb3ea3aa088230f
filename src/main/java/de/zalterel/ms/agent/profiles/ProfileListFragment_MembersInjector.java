/*
 * Fills a ProfileListFragment's logic field after the fragment exists. injectMembers pulls one
 * AndroidProfileListLogic from the provider and hands it to injectLogic, which assigns the field
 * directly.
 */
package de.zalterel.ms.agent.profiles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileListFragment_MembersInjector implements MembersInjector<ProfileListFragment> {
  private final Provider<AndroidProfileListLogic> logicProvider;

  public ProfileListFragment_MembersInjector(Provider<AndroidProfileListLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<ProfileListFragment> create(
      Provider<AndroidProfileListLogic> logicProvider) {
    return new ProfileListFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(ProfileListFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(ProfileListFragment instance, AndroidProfileListLogic logic) {
    // This is a direct field write, so logic must be visible to this package, and it stays null
    // until injection runs.
    instance.logic = logic;
  }
}
