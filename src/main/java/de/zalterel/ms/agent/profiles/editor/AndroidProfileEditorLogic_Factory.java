/*
 * Builds AndroidProfileEditorLogic instances from nine dependency providers. The constructor only
 * stores the providers, so no dependency is looked up until get() runs. Each get() asks every
 * provider for a value and passes the values to newInstance, which calls the constructor with
 * them. create is a static shortcut for the constructor, and newInstance lets callers that already
 * hold the dependency values skip the providers entirely.
 */
package de.zalterel.ms.agent.profiles.editor;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTableOpener;
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.DialogService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.ToastService;
import de.zalterel.ms.agent.common.service.Validator;
import de.zalterel.ms.agent.common.service.VpnManagementService;

import javax.inject.Provider;

/**
 * The factory keeps no instance, so every get() call builds a new AndroidProfileEditorLogic;
 * whether its dependencies are shared depends only on what each provider returns.
 */
public final class AndroidProfileEditorLogic_Factory implements Factory<AndroidProfileEditorLogic> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ProfileEditorUiStateBridge> stateBridgeProvider;

  private final Provider<ProfileEditorTableOpener> openerProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<VpnManagementService> vpnManagementServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  /**
   * The providers are not checked for null here; a null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public AndroidProfileEditorLogic_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<ProfileEditorUiStateBridge> stateBridgeProvider,
      Provider<ProfileEditorTableOpener> openerProvider, Provider<Validator> validatorProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.stateBridgeProvider = stateBridgeProvider;
    this.openerProvider = openerProvider;
    this.validatorProvider = validatorProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.vpnManagementServiceProvider = vpnManagementServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public AndroidProfileEditorLogic get() {
    return newInstance(profileServiceProvider.get(), stateBridgeProvider.get(), openerProvider.get(), validatorProvider.get(), toastServiceProvider.get(), translationServiceProvider.get(), loggingServiceProvider.get(), vpnManagementServiceProvider.get(), dialogServiceProvider.get());
  }

  /**
   * Returns the same thing as calling the constructor with the same providers. The arguments are
   * passed through positionally and unchanged.
   */
  public static AndroidProfileEditorLogic_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<ProfileEditorUiStateBridge> stateBridgeProvider,
      Provider<ProfileEditorTableOpener> openerProvider, Provider<Validator> validatorProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<VpnManagementService> vpnManagementServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new AndroidProfileEditorLogic_Factory(profileServiceProvider, stateBridgeProvider, openerProvider, validatorProvider, toastServiceProvider, translationServiceProvider, loggingServiceProvider, vpnManagementServiceProvider, dialogServiceProvider);
  }

  /**
   * The arguments go to the constructor in this exact order. All nine parameter types differ, so a
   * reordered argument list would not compile.
   */
  public static AndroidProfileEditorLogic newInstance(ProfileService profileService,
      ProfileEditorUiStateBridge stateBridge, ProfileEditorTableOpener opener, Validator validator,
      ToastService toastService, TranslationService translationService,
      LoggingService loggingService, VpnManagementService vpnManagementService,
      DialogService dialogService) {
    return new AndroidProfileEditorLogic(profileService, stateBridge, opener, validator, toastService, translationService, loggingService, vpnManagementService, dialogService);
  }
}
