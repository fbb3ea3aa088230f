/*
 * Supplies the Validator binding to a Dagger graph. get() pulls a TranslationService from the
 * injected provider on every call and hands it to the static provideValidator, which calls the
 * ValidatorModule singleton's method. No instance is cached in this class, so each get() runs the
 * module method again.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.Validator;

import javax.inject.Provider;

public final class ValidatorModule_ProvideValidatorFactory implements Factory<Validator> {
  private final Provider<TranslationService> translationServiceProvider;

  public ValidatorModule_ProvideValidatorFactory(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public Validator get() {
    return provideValidator(translationServiceProvider.get());
  }

  public static ValidatorModule_ProvideValidatorFactory create(
      Provider<TranslationService> translationServiceProvider) {
    return new ValidatorModule_ProvideValidatorFactory(translationServiceProvider);
  }

  public static Validator provideValidator(TranslationService translationService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Validator is never handed out.
    return Preconditions.checkNotNullFromProvides(ValidatorModule.INSTANCE.provideValidator(translationService));
  }
}
