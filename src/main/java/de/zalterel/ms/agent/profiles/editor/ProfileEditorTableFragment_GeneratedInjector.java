/*
 * Declares the single entry point through which a ProfileEditorTableFragment receives its injected
 * fields.
 */
package de.zalterel.ms.agent.profiles.editor;

public interface ProfileEditorTableFragment_GeneratedInjector {
  void injectProfileEditorTableFragment(ProfileEditorTableFragment profileEditorTableFragment);
}
