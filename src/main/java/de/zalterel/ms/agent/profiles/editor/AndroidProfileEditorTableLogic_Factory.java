/*
 * Builds AndroidProfileEditorTableLogic from three providers: the state bridge, the validator and
 * the translation service. get() resolves each provider in turn and hands the values to
 * newInstance. Each get() call builds a new logic object, because this factory caches nothing.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.Validator;

import javax.inject.Provider;

public final class AndroidProfileEditorTableLogic_Factory implements Factory<AndroidProfileEditorTableLogic> {
  private final Provider<ProfileEditorUiStateBridge> stateBridgeProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * The field and create parameter are called translatorProvider, but the value they supply
   * arrives in newInstance as translationService.
   */
  private final Provider<TranslationService> translatorProvider;

  public AndroidProfileEditorTableLogic_Factory(
      Provider<ProfileEditorUiStateBridge> stateBridgeProvider,
      Provider<Validator> validatorProvider, Provider<TranslationService> translatorProvider) {
    this.stateBridgeProvider = stateBridgeProvider;
    this.validatorProvider = validatorProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public AndroidProfileEditorTableLogic get() {
    // Provider order matches the constructor: state bridge, validator, translator. A throw from
    // any provider stops construction.
    return newInstance(stateBridgeProvider.get(), validatorProvider.get(), translatorProvider.get());
  }

  public static AndroidProfileEditorTableLogic_Factory create(
      Provider<ProfileEditorUiStateBridge> stateBridgeProvider,
      Provider<Validator> validatorProvider, Provider<TranslationService> translatorProvider) {
    return new AndroidProfileEditorTableLogic_Factory(stateBridgeProvider, validatorProvider, translatorProvider);
  }

  /**
   * Callers that already hold the three values can use this method to build the object directly,
   * with no providers involved.
   */
  public static AndroidProfileEditorTableLogic newInstance(ProfileEditorUiStateBridge stateBridge,
      Validator validator, TranslationService translationService) {
    return new AndroidProfileEditorTableLogic(stateBridge, validator, translationService);
  }
}
