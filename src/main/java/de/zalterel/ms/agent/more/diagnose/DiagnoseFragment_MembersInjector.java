/*
 * Fills the logic and translator fields of an existing DiagnoseFragment. injectMembers resolves
 * both providers and writes each value through a static helper. Each helper can also be called on
 * its own to set just one field. The fields are assigned directly, so they must stay non-private
 * and visible within this package.
 */
package de.zalterel.ms.agent.more.diagnose;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.resource.string.TranslationService;

import javax.inject.Provider;

public final class DiagnoseFragment_MembersInjector implements MembersInjector<DiagnoseFragment> {
  private final Provider<AndroidDiagnoseLogic> logicProvider;

  private final Provider<TranslationService> translatorProvider;

  public DiagnoseFragment_MembersInjector(Provider<AndroidDiagnoseLogic> logicProvider,
      Provider<TranslationService> translatorProvider) {
    this.logicProvider = logicProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<DiagnoseFragment> create(
      Provider<AndroidDiagnoseLogic> logicProvider,
      Provider<TranslationService> translatorProvider) {
    return new DiagnoseFragment_MembersInjector(logicProvider, translatorProvider);
  }

  @Override
  public void injectMembers(DiagnoseFragment instance) {
    // Logic is resolved and assigned before the translator. If the logic provider throws,
    // translator stays unset.
    injectLogic(instance, logicProvider.get());
    injectTranslator(instance, translatorProvider.get());
  }

  public static void injectLogic(DiagnoseFragment instance, AndroidDiagnoseLogic logic) {
    instance.logic = logic;
  }

  public static void injectTranslator(DiagnoseFragment instance, TranslationService translator) {
    instance.translator = translator;
  }
}
