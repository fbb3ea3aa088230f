/*
 * Assigns an AndroidProfileEditorLogic, a ToastService, a TranslationService and a DialogService
 * to a WireGuardProfileEditorFragment's fields under Dagger's MembersInjector contract. The four
 * providers are captured at construction. injectMembers asks each one for a value and hands it to
 * a matching static setter, which writes straight into the fragment's field, so those fields must
 * be reachable from this package.
 */
package de.zalterel.ms.agent.profiles.wireguard;

import dagger.MembersInjector;

import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.ToastService;
import de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic;

import javax.inject.Provider;

public final class WireGuardProfileEditorFragment_MembersInjector implements MembersInjector<WireGuardProfileEditorFragment> {
  private final Provider<AndroidProfileEditorLogic> logicProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<TranslationService> translatorProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public WireGuardProfileEditorFragment_MembersInjector(
      Provider<AndroidProfileEditorLogic> logicProvider,
      Provider<ToastService> toastServiceProvider, Provider<TranslationService> translatorProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.logicProvider = logicProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.translatorProvider = translatorProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  public static MembersInjector<WireGuardProfileEditorFragment> create(
      Provider<AndroidProfileEditorLogic> logicProvider,
      Provider<ToastService> toastServiceProvider, Provider<TranslationService> translatorProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new WireGuardProfileEditorFragment_MembersInjector(logicProvider, toastServiceProvider, translatorProvider, dialogServiceProvider);
  }

  @Override
  public void injectMembers(WireGuardProfileEditorFragment instance) {
    // Providers are queried only here, at injection time, so values are obtained once per
    // injectMembers call. They are assigned in the fixed order logic, toast, translator, dialog,
    // and nothing is checked for null.
    injectLogic(instance, logicProvider.get());
    injectToastService(instance, toastServiceProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
  }

  /**
   * The static setters let a caller inject a single field directly with a ready value, bypassing
   * the providers and leaving the other three fields untouched.
   */
  public static void injectLogic(WireGuardProfileEditorFragment instance,
      AndroidProfileEditorLogic logic) {
    instance.logic = logic;
  }

  public static void injectToastService(WireGuardProfileEditorFragment instance,
      ToastService toastService) {
    instance.toastService = toastService;
  }

  public static void injectTranslator(WireGuardProfileEditorFragment instance,
      TranslationService translator) {
    instance.translator = translator;
  }

  public static void injectDialogService(WireGuardProfileEditorFragment instance,
      DialogService dialogService) {
    instance.dialogService = dialogService;
  }
}
