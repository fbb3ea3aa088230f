/*
 * Exposes the module's ProfileEditorUiStateBridge through a factory that needs no inputs, so
 * create hands one shared factory instance to every caller.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge;

public final class ProfileEditorUiStateBridgeModule_ProvideProfileEditorUiStateBridgeFactory implements Factory<ProfileEditorUiStateBridge> {
  @Override
  public ProfileEditorUiStateBridge get() {
    return provideProfileEditorUiStateBridge();
  }

  public static ProfileEditorUiStateBridgeModule_ProvideProfileEditorUiStateBridgeFactory create(
      ) {
    // Returns the holder's instance. The holder class is initialized only on first access, so the
    // factory object is built once, lazily, with thread safety coming from JVM class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with NullPointerException rather than pass on a null from the module.
   */
  public static ProfileEditorUiStateBridge provideProfileEditorUiStateBridge() {
    return Preconditions.checkNotNullFromProvides(ProfileEditorUiStateBridgeModule.INSTANCE.provideProfileEditorUiStateBridge());
  }

  private static final class InstanceHolder {
    private static final ProfileEditorUiStateBridgeModule_ProvideProfileEditorUiStateBridgeFactory INSTANCE = new ProfileEditorUiStateBridgeModule_ProvideProfileEditorUiStateBridgeFactory();
  }
}
