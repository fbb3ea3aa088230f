/*
 * Builds TwoFactorViewModel instances from an AndroidTwoFactorDialog and a TranslationService. get
 * pulls one value from each Provider and passes them, in that order, to newInstance, which calls
 * the constructor.
 */
package de.zalterel.ms.agent.service.dialogs;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;

import javax.inject.Provider;

public final class TwoFactorViewModel_Factory implements Factory<TwoFactorViewModel> {
  private final Provider<AndroidTwoFactorDialog> twoFactorDialogProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public TwoFactorViewModel_Factory(Provider<AndroidTwoFactorDialog> twoFactorDialogProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.twoFactorDialogProvider = twoFactorDialogProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public TwoFactorViewModel get() {
    // Both providers are queried on every call, dialog first, so each view model gets whatever
    // those providers return at that moment.
    return newInstance(twoFactorDialogProvider.get(), translationServiceProvider.get());
  }

  public static TwoFactorViewModel_Factory create(
      Provider<AndroidTwoFactorDialog> twoFactorDialogProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new TwoFactorViewModel_Factory(twoFactorDialogProvider, translationServiceProvider);
  }

  /**
   * Parameter order must match the TwoFactorViewModel constructor: dialog first, then
   * translations.
   */
  public static TwoFactorViewModel newInstance(AndroidTwoFactorDialog twoFactorDialog,
      TranslationService translationService) {
    return new TwoFactorViewModel(twoFactorDialog, translationService);
  }
}
