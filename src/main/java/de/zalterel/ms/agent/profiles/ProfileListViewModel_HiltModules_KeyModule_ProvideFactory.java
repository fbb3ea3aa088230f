/*
 * Exposes KeyModule.provide() as a Factory of Boolean. get() boxes the constant true returned by
 * that method, and create() returns one shared instance, built in InstanceHolder on first access,
 * because the factory holds no state.
 */
package de.zalterel.ms.agent.profiles;

import dagger.internal.Factory;

public final class ProfileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
