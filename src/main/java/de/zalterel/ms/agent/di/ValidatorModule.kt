/*
 * Provides one shared Validator built on the application's TranslationService.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.Validator

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ValidatorModule {

    @Provides
    @Singleton
    fun provideValidator(
        translationService: TranslationService
    ): Validator {
        // TranslationService comes from TranslationServiceModule, which needs a LanguageResolver
        // binding, so that must exist too.
        return Validator(
            translationService
        )
    }
}
