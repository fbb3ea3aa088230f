/*
 * Supplies SettingsViewModel instances to Dagger by combining five providers: key-value storage,
 * translations, restrictions resolver, settings logic and power-saver storage. The constructor
 * stores the providers without calling them. get() resolves all five in constructor-argument order
 * and hands the results to newInstance, which invokes the SettingsViewModel constructor. The
 * AndroidSettingsLogic argument comes through its own provider, so a factory such as
 * AndroidSettingsLogic_Factory can sit behind it.
 */
package de.zalterel.ms.agent.more.settings;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService;
import de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService;
import de.zalterel.ms.agent.utils.RestrictionsResolver;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<RestrictionsResolver> restrictionsResolverProvider;

  /**
   * Feeds the settings logic, and each get() asks it exactly once per view model built.
   */
  private final Provider<AndroidSettingsLogic> settingsLogicProvider;

  private final Provider<PowerSaverPersistenceService> powerSaverPersistenceServiceProvider;

  public SettingsViewModel_Factory(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<AndroidSettingsLogic> settingsLogicProvider,
      Provider<PowerSaverPersistenceService> powerSaverPersistenceServiceProvider) {
    this.keyValuePersistenceServiceProvider = keyValuePersistenceServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.restrictionsResolverProvider = restrictionsResolverProvider;
    this.settingsLogicProvider = settingsLogicProvider;
    this.powerSaverPersistenceServiceProvider = powerSaverPersistenceServiceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The five values are fetched left to right before construction starts, so a provider that
    // throws stops creation and no view model is built.
    return newInstance(keyValuePersistenceServiceProvider.get(), translationServiceProvider.get(), restrictionsResolverProvider.get(), settingsLogicProvider.get(), powerSaverPersistenceServiceProvider.get());
  }

  /**
   * Static entry point for wiring code. It returns a new factory on every call, unlike the single
   * shared instance that the argument-free ProfileListViewModel_Factory hands out.
   */
  public static SettingsViewModel_Factory create(
      Provider<KeyValuePersistenceService> keyValuePersistenceServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<RestrictionsResolver> restrictionsResolverProvider,
      Provider<AndroidSettingsLogic> settingsLogicProvider,
      Provider<PowerSaverPersistenceService> powerSaverPersistenceServiceProvider) {
    return new SettingsViewModel_Factory(keyValuePersistenceServiceProvider, translationServiceProvider, restrictionsResolverProvider, settingsLogicProvider, powerSaverPersistenceServiceProvider);
  }

  /**
   * Direct construction without providers, for tests or callers that pass hand-made dependencies.
   */
  public static SettingsViewModel newInstance(
      KeyValuePersistenceService keyValuePersistenceService,
      TranslationService translationService, RestrictionsResolver restrictionsResolver,
      AndroidSettingsLogic settingsLogic,
      PowerSaverPersistenceService powerSaverPersistenceService) {
    return new SettingsViewModel(keyValuePersistenceService, translationService, restrictionsResolver, settingsLogic, powerSaverPersistenceService);
  }
}
