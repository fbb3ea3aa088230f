/*
 * Creates CredentialsDialogLogic by combining a ProfileService with two dialog objects, a
 * CredentialsDialog and a TwoFactorDialog. get() fetches all three from their providers and hands
 * them to the static provideCredentialsDialogLogic. That method forwards to the module's INSTANCE
 * and rejects a null result. create() only wraps the constructor and holds the same three
 * providers.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.service.dialog.CredentialsDialog;
import de.zalterel.ms.agent.common.service.dialog.TwoFactorDialog;

import javax.inject.Provider;

public final class CredentialsDialogLogicModule_ProvideCredentialsDialogLogicFactory implements Factory<CredentialsDialogLogic> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CredentialsDialog> credentialsDialogProvider;

  private final Provider<TwoFactorDialog> twoFactorDialogProvider;

  /**
   * Only stores the providers. No dependency is requested until get() is called, so building this
   * factory does not touch the dialogs.
   */
  public CredentialsDialogLogicModule_ProvideCredentialsDialogLogicFactory(
      Provider<ProfileService> profileServiceProvider,
      Provider<CredentialsDialog> credentialsDialogProvider,
      Provider<TwoFactorDialog> twoFactorDialogProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.credentialsDialogProvider = credentialsDialogProvider;
    this.twoFactorDialogProvider = twoFactorDialogProvider;
  }

  @Override
  public CredentialsDialogLogic get() {
    return provideCredentialsDialogLogic(profileServiceProvider.get(), credentialsDialogProvider.get(), twoFactorDialogProvider.get());
  }

  public static CredentialsDialogLogicModule_ProvideCredentialsDialogLogicFactory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<CredentialsDialog> credentialsDialogProvider,
      Provider<TwoFactorDialog> twoFactorDialogProvider) {
    return new CredentialsDialogLogicModule_ProvideCredentialsDialogLogicFactory(profileServiceProvider, credentialsDialogProvider, twoFactorDialogProvider);
  }

  public static CredentialsDialogLogic provideCredentialsDialogLogic(
      ProfileService profileService, CredentialsDialog credentialsDialog,
      TwoFactorDialog twoFactorDialog) {
    // A null from the module method raises a NullPointerException here, so a null
    // CredentialsDialogLogic never reaches the caller.
    return Preconditions.checkNotNullFromProvides(CredentialsDialogLogicModule.INSTANCE.provideCredentialsDialogLogic(profileService, credentialsDialog, twoFactorDialog));
  }
}
