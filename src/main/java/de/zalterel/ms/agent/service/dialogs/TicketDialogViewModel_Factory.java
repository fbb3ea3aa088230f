/*
 * Creates TicketDialogViewModel instances whose sole dependency is a TranslationService, taken
 * from the held Provider each time get runs and handed to newInstance.
 */
package de.zalterel.ms.agent.service.dialogs;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;

import javax.inject.Provider;

public final class TicketDialogViewModel_Factory implements Factory<TicketDialogViewModel> {
  private final Provider<TranslationService> translationServiceProvider;

  public TicketDialogViewModel_Factory(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  /**
   * Each call asks the provider again and builds a new view model.
   */
  @Override
  public TicketDialogViewModel get() {
    return newInstance(translationServiceProvider.get());
  }

  public static TicketDialogViewModel_Factory create(
      Provider<TranslationService> translationServiceProvider) {
    return new TicketDialogViewModel_Factory(translationServiceProvider);
  }

  /**
   * Unlike the credentials and two-factor view models, this one takes no dialog object, only the
   * translation service.
   */
  public static TicketDialogViewModel newInstance(TranslationService translationService) {
    return new TicketDialogViewModel(translationService);
  }
}
