/*
 * Fills a ScanFragment's translator and toast fields from two providers held since construction,
 * following Dagger's MembersInjector contract.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.ToastService;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<TranslationService> translatorProvider;

  private final Provider<ToastService> toastProvider;

  public ScanFragment_MembersInjector(Provider<TranslationService> translatorProvider,
      Provider<ToastService> toastProvider) {
    this.translatorProvider = translatorProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<TranslationService> translatorProvider, Provider<ToastService> toastProvider) {
    return new ScanFragment_MembersInjector(translatorProvider, toastProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // Each injectMembers call asks both providers for a value, and the translator is assigned
    // before the toast service.
    injectTranslator(instance, translatorProvider.get());
    injectToast(instance, toastProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so they stay usable when a caller
   * already holds the service but has no provider.
   */
  public static void injectTranslator(ScanFragment instance, TranslationService translator) {
    instance.translator = translator;
  }

  public static void injectToast(ScanFragment instance, ToastService toast) {
    instance.toast = toast;
  }
}
