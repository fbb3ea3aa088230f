/*
 * Builds CredentialsDialogViewModel instances from an AndroidCredentialsDialog and a
 * TranslationService, each taken from its own Provider. get resolves both providers and forwards
 * the values to newInstance, which calls the view model's constructor.
 */
package de.zalterel.ms.agent.service.dialogs;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;

import javax.inject.Provider;

public final class CredentialsDialogViewModel_Factory implements Factory<CredentialsDialogViewModel> {
  private final Provider<AndroidCredentialsDialog> credentialsDialogProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public CredentialsDialogViewModel_Factory(
      Provider<AndroidCredentialsDialog> credentialsDialogProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.credentialsDialogProvider = credentialsDialogProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public CredentialsDialogViewModel get() {
    // Java evaluates arguments left to right, so the dialog provider is asked before the
    // translation provider; if the first throws, the second is never queried.
    return newInstance(credentialsDialogProvider.get(), translationServiceProvider.get());
  }

  public static CredentialsDialogViewModel_Factory create(
      Provider<AndroidCredentialsDialog> credentialsDialogProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new CredentialsDialogViewModel_Factory(credentialsDialogProvider, translationServiceProvider);
  }

  /**
   * Argument order must match the view model constructor: dialog first, then translations.
   */
  public static CredentialsDialogViewModel newInstance(
      AndroidCredentialsDialog credentialsDialog, TranslationService translationService) {
    return new CredentialsDialogViewModel(credentialsDialog, translationService);
  }
}
