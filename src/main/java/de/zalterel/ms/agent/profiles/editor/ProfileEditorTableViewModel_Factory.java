/*
 * Builds ProfileEditorTableViewModel from a provider of AndroidProfileEditorTableLogic. get()
 * resolves the logic and passes it to newInstance, so each call yields a new view model paired
 * with whatever logic object the provider returns.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditorTableViewModel_Factory implements Factory<ProfileEditorTableViewModel> {
  private final Provider<AndroidProfileEditorTableLogic> logicProvider;

  public ProfileEditorTableViewModel_Factory(
      Provider<AndroidProfileEditorTableLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public ProfileEditorTableViewModel get() {
    return newInstance(logicProvider.get());
  }

  public static ProfileEditorTableViewModel_Factory create(
      Provider<AndroidProfileEditorTableLogic> logicProvider) {
    return new ProfileEditorTableViewModel_Factory(logicProvider);
  }

  /**
   * The view model gets the logic object through its constructor, with no copying or wrapping.
   */
  public static ProfileEditorTableViewModel newInstance(AndroidProfileEditorTableLogic logic) {
    return new ProfileEditorTableViewModel(logic);
  }
}
