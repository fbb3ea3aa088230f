package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.resource.string.DefaultTranslationService
import de.zalterel.ms.agent.common.resource.string.LanguageResolver
import de.zalterel.ms.agent.common.resource.string.TranslationService

import javax.inject.Singleton

/**
 * Dagger module that provides the translation service for the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object TranslationServiceModule {

    /**
     * Provides a singleton instance of [TranslationService].
     *
     * @param languageResolver The language resolver passed to the service.
     * @return A [DefaultTranslationService] instance.
     */
    @Provides
    @Singleton
    fun provideTranslationService(
        languageResolver: LanguageResolver
    ): TranslationService {
        // Validator and TabBarNotificationAdvisorLogic both receive this one instance, so they
        // translate through the same LanguageResolver.
        return DefaultTranslationService(languageResolver)
    }
}
