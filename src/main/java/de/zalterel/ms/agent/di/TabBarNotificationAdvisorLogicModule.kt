/*
 * Creates the single tab-bar notification advisor from logging, the logging-enabled storage,
 * translation and profile services, and TroubleShooterServiceModule consumes this same instance.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService

import javax.inject.Singleton

/**
 * Dagger module for creating the advisor logic.
 */
@Module
@InstallIn(SingletonComponent::class)
object TabBarNotificationAdvisorLogicModule {

    /**
     * Provides an instance of [TabBarNotificationAdvisorLogic].
     */
    @Provides
    @Singleton
    fun provideTabBarNotificationAdvisorLogic(
        logging: LoggingService,
        loggingEnabledStorage: LoggingEnabledPersistenceService,
        translator: TranslationService,
        profileService: ProfileService
    ): TabBarNotificationAdvisorLogic {
        // Because the provider is @Singleton, AndroidTroubleShooterService and every other
        // injector share this one object, so anything it keeps is visible to all of them.
        return TabBarNotificationAdvisorLogic(logging, loggingEnabledStorage, translator, profileService)
    }
}
