/*
 * Builds TabBarNotificationAdvisorLogic from the logging, logging-enabled storage, translation and
 * profile services. create or the constructor stores the four Providers. Each get resolves them in
 * that order and passes them to the module singleton, whose result is checked to be non-null. The
 * TroubleShooterService factory in this package takes this type through its own Provider.
 */
package de.zalterel.ms.agent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zalterel.ms.agent.common.logging.LoggingService;
import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic;
import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService;

import javax.inject.Provider;

public final class TabBarNotificationAdvisorLogicModule_ProvideTabBarNotificationAdvisorLogicFactory implements Factory<TabBarNotificationAdvisorLogic> {
  /**
   * None of the four Providers is called before get, so constructing the factory requests no
   * service.
   */
  private final Provider<LoggingService> loggingProvider;

  private final Provider<LoggingEnabledPersistenceService> loggingEnabledStorageProvider;

  private final Provider<TranslationService> translatorProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public TabBarNotificationAdvisorLogicModule_ProvideTabBarNotificationAdvisorLogicFactory(
      Provider<LoggingService> loggingProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledStorageProvider,
      Provider<TranslationService> translatorProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.loggingProvider = loggingProvider;
    this.loggingEnabledStorageProvider = loggingEnabledStorageProvider;
    this.translatorProvider = translatorProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public TabBarNotificationAdvisorLogic get() {
    // Left-to-right argument evaluation resolves logging first and the profile service last. A
    // provider that throws leaves the later ones unrequested.
    return provideTabBarNotificationAdvisorLogic(loggingProvider.get(), loggingEnabledStorageProvider.get(), translatorProvider.get(), profileServiceProvider.get());
  }

  public static TabBarNotificationAdvisorLogicModule_ProvideTabBarNotificationAdvisorLogicFactory create(
      Provider<LoggingService> loggingProvider,
      Provider<LoggingEnabledPersistenceService> loggingEnabledStorageProvider,
      Provider<TranslationService> translatorProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new TabBarNotificationAdvisorLogicModule_ProvideTabBarNotificationAdvisorLogicFactory(loggingProvider, loggingEnabledStorageProvider, translatorProvider, profileServiceProvider);
  }

  /**
   * Static entry for resolved instances; it throws NullPointerException if the module returns
   * null.
   */
  public static TabBarNotificationAdvisorLogic provideTabBarNotificationAdvisorLogic(
      LoggingService loggingService, LoggingEnabledPersistenceService loggingEnabledStorage,
      TranslationService translator, ProfileService profileService) {
    return Preconditions.checkNotNullFromProvides(TabBarNotificationAdvisorLogicModule.INSTANCE.provideTabBarNotificationAdvisorLogic(loggingService, loggingEnabledStorage, translator, profileService));
  }
}
