/*
 * Assembles AndroidProfileListLogic for Dagger from nine providers covering the add-profile
 * dialog, license control, translations, two editor openers, key-value storage, profiles, logging
 * and app config. The constructor only stores the providers. get() resolves all nine in
 * constructor order and passes them to newInstance, which calls the AndroidProfileListLogic
 * constructor. ProfileListFragment_MembersInjector and ProfileListRecyclerViewAdapter_Factory
 * request the same logic type through their own providers, so whether the fragment and adapter
 * share one instance is decided by the binding behind those providers, not here.
 */
package de.zalterel.ms.agent.profiles;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.profiles.ProfileEditorOpener;
import de.zalterel.ms.agent.common.profiles.WireGuardEditorOpener;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.AppConfigService;
import de.zalterel.ms.agent.common.service.LicenseControlService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.service.AddProfileDialogService;

import javax.inject.Provider;

public final class AndroidProfileListLogic_Factory implements Factory<AndroidProfileListLogic> {
  private final Provider<AddProfileDialogService> addProfileDialogServiceProvider;

  private final Provider<LicenseControlService> licenseControlServiceProvider;

  /**
   * Supplies the TranslationService that reaches the constructor as its translator argument.
   */
  private final Provider<TranslationService> translatorProvider;

  /**
   * Supplies the WireGuardEditorOpener interface. AndroidWireGuardEditorOpener_Factory builds one
   * implementation, but the bindings, not this class, decide what fills this slot.
   */
  private final Provider<WireGuardEditorOpener> wgOpenerProvider;

  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Kept separate from wgOpenerProvider: the two openers have different interface types and fill
   * different constructor slots.
   */
  private final Provider<ProfileEditorOpener> openerProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  public AndroidProfileListLogic_Factory(
      Provider<AddProfileDialogService> addProfileDialogServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<TranslationService> translatorProvider,
      Provider<WireGuardEditorOpener> wgOpenerProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ProfileEditorOpener> openerProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    this.addProfileDialogServiceProvider = addProfileDialogServiceProvider;
    this.licenseControlServiceProvider = licenseControlServiceProvider;
    this.translatorProvider = translatorProvider;
    this.wgOpenerProvider = wgOpenerProvider;
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.openerProvider = openerProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
  }

  @Override
  public AndroidProfileListLogic get() {
    // The nine get() calls run left to right before construction. A throwing provider aborts the
    // whole build, so no partly built logic object exists.
    return newInstance(addProfileDialogServiceProvider.get(), licenseControlServiceProvider.get(), translatorProvider.get(), wgOpenerProvider.get(), keyValuePersistenceServiceProvider.get(), profileServiceProvider.get(), openerProvider.get(), loggingServiceProvider.get(), appConfigServiceProvider.get());
  }

  public static AndroidProfileListLogic_Factory create(
      Provider<AddProfileDialogService> addProfileDialogServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<TranslationService> translatorProvider,
      Provider<WireGuardEditorOpener> wgOpenerProvider,
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ProfileEditorOpener> openerProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider) {
    // Each call yields a new factory around the given providers. Nothing is resolved at this
    // point.
    return new AndroidProfileListLogic_Factory(addProfileDialogServiceProvider, licenseControlServiceProvider, translatorProvider, wgOpenerProvider, keyValuePersistenceServiceProvider, profileServiceProvider, openerProvider, loggingServiceProvider, appConfigServiceProvider);
  }

  /**
   * Direct constructor call for code that already holds the nine services, such as tests. Its
   * parameter order must stay in step with both the AndroidProfileListLogic constructor and get().
   */
  public static AndroidProfileListLogic newInstance(
      AddProfileDialogService addProfileDialogService,
      LicenseControlService licenseControlService, TranslationService translator,
      WireGuardEditorOpener wgOpener,
      KeyValuePersistenceService keyValuePersistenceService, ProfileService profileService,
      ProfileEditorOpener opener, LoggingService loggingService,
      AppConfigService appConfigService) {
    return new AndroidProfileListLogic(addProfileDialogService, licenseControlService, translator, wgOpener, keyValuePersistenceService, profileService, opener, loggingService, appConfigService);
  }
}
