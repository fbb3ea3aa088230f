/*
 * Supplies the constant true from KeyModule as a Factory of Boolean, through one shared instance.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.internal.Factory;

public final class ProfileEditorTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileEditorTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the shared instance is created once and
    // lazily, with thread safety from JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which always returns true; get() boxes this to Boolean.TRUE.
   */
  public static boolean provide() {
    return ProfileEditorTableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileEditorTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditorTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
