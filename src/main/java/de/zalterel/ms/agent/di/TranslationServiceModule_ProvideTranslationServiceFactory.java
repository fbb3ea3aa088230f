/*
 * Supplies TranslationService built by the module singleton from a LanguageResolver. get resolves
 * the resolver from its Provider on every call, and the module's result must be non-null. The
 * SelectedLogLogic and TabBarNotificationAdvisorLogic factories in this package take
 * TranslationService.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.resource.string.LanguageResolver;
import de.zalterel.ms.agent.common.resource.string.TranslationService;

import javax.inject.Provider;

public final class TranslationServiceModule_ProvideTranslationServiceFactory implements Factory<TranslationService> {
  /**
   * Held as a Provider, so the resolver is requested only when get runs.
   */
  private final Provider<LanguageResolver> languageResolverProvider;

  public TranslationServiceModule_ProvideTranslationServiceFactory(
      Provider<LanguageResolver> languageResolverProvider) {
    this.languageResolverProvider = languageResolverProvider;
  }

  @Override
  public TranslationService get() {
    return provideTranslationService(languageResolverProvider.get());
  }

  public static TranslationServiceModule_ProvideTranslationServiceFactory create(
      Provider<LanguageResolver> languageResolverProvider) {
    return new TranslationServiceModule_ProvideTranslationServiceFactory(languageResolverProvider);
  }

  /**
   * Static path for callers that already hold a LanguageResolver; it applies the same non-null
   * check.
   */
  public static TranslationService provideTranslationService(LanguageResolver languageResolver) {
    return Preconditions.checkNotNullFromProvides(TranslationServiceModule.INSTANCE.provideTranslationService(languageResolver));
  }
}
