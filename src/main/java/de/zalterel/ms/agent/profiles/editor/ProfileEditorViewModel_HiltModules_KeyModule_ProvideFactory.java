/*
 * Supplies KeyModule's constant true as a Factory of Boolean through one shared instance.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.internal.Factory;

public final class ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared instance on every call. The instance is created once, when
    // InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always returns true, taken from KeyModule; get() boxes it to a Boolean.
   */
  public static boolean provide() {
    return ProfileEditorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
