/*
 * Makes ProfileListViewModel objects, which need no dependencies. create() hands out one shared
 * factory held in InstanceHolder, while each get() still builds a new view model.
 */
package de.zalterel.ms.agent.profiles;

import dagger.internal.Factory;

public final class ProfileListViewModel_Factory implements Factory<ProfileListViewModel> {
  @Override
  public ProfileListViewModel get() {
    return newInstance();
  }

  public static ProfileListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileListViewModel newInstance() {
    return new ProfileListViewModel();
  }

  private static final class InstanceHolder {
    private static final ProfileListViewModel_Factory INSTANCE = new ProfileListViewModel_Factory();
  }
}
