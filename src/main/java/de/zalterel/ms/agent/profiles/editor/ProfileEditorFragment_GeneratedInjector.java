/*
 * Declares the single entry point through which a ProfileEditorFragment receives its injected
 * fields.
 */
package de.zalterel.ms.agent.profiles.editor;

public interface ProfileEditorFragment_GeneratedInjector {
  void injectProfileEditorFragment(ProfileEditorFragment profileEditorFragment);
}
