/*
 * Builds ProfileEditorViewModel from a TranslationService provider. get() resolves the service and
 * passes it to newInstance, which calls the constructor. The factory caches nothing, so each get()
 * call creates a new view model.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;

import javax.inject.Provider;

public final class ProfileEditorViewModel_Factory implements Factory<ProfileEditorViewModel> {
  private final Provider<TranslationService> translationServiceProvider;

  public ProfileEditorViewModel_Factory(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public ProfileEditorViewModel get() {
    // The provider is consulted on every call, so whether view models share one TranslationService
    // depends on the provider.
    return newInstance(translationServiceProvider.get());
  }

  public static ProfileEditorViewModel_Factory create(
      Provider<TranslationService> translationServiceProvider) {
    return new ProfileEditorViewModel_Factory(translationServiceProvider);
  }

  /**
   * This lets a caller that already holds a TranslationService build the view model without any
   * provider.
   */
  public static ProfileEditorViewModel newInstance(TranslationService translationService) {
    return new ProfileEditorViewModel(translationService);
  }
}
