/*
 * Creates DiagnoseViewModel objects from a TranslationService. get() resolves the provider on each
 * call, and newInstance runs the constructor, so every get() returns a new view model.
 */
package de.zalterel.ms.agent.more.diagnose;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;

import javax.inject.Provider;

public final class DiagnoseViewModel_Factory implements Factory<DiagnoseViewModel> {
  private final Provider<TranslationService> translationServiceProvider;

  public DiagnoseViewModel_Factory(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public DiagnoseViewModel get() {
    return newInstance(translationServiceProvider.get());
  }

  public static DiagnoseViewModel_Factory create(
      Provider<TranslationService> translationServiceProvider) {
    return new DiagnoseViewModel_Factory(translationServiceProvider);
  }

  /**
   * Can be called without a provider when a TranslationService is already at hand.
   */
  public static DiagnoseViewModel newInstance(TranslationService translationService) {
    return new DiagnoseViewModel(translationService);
  }
}
