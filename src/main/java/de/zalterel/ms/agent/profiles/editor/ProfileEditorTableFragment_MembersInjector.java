/*
 * Fills the logic field of a ProfileEditorTableFragment from one provider. injectMembers resolves
 * the provider and hands the value to the static injectLogic setter.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditorTableFragment_MembersInjector implements MembersInjector<ProfileEditorTableFragment> {
  private final Provider<AndroidProfileEditorTableLogic> logicProvider;

  public ProfileEditorTableFragment_MembersInjector(
      Provider<AndroidProfileEditorTableLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<ProfileEditorTableFragment> create(
      Provider<AndroidProfileEditorTableLogic> logicProvider) {
    return new ProfileEditorTableFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(ProfileEditorTableFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Assigns the fragment's logic field directly, so that field must be visible from this package.
   */
  public static void injectLogic(ProfileEditorTableFragment instance,
      AndroidProfileEditorTableLogic logic) {
    instance.logic = logic;
  }
}
