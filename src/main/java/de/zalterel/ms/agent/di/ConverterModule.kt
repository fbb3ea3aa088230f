/*
 * Exposes the data Converter to Hilt by delegating to ConverterFactory with the application
 * context, the key-value store and ProfileService.
 */
package de.zalterel.ms.agent.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.dataconverter.converter.Converter
import de.zalterel.ms.agent.dataconverter.converter.ConverterFactory

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ConverterModule {
    @Provides
    @Singleton
    fun provideConverter(
        @ApplicationContext context: Context,
        keyValuePersistenceService: KeyValuePersistenceService,
        profileService: ProfileService
    ):Converter {
        // Because the provider is @Singleton, Hilt calls this factory at most once per application
        // component and reuses the result for every injection.
        return ConverterFactory.createSingelton(
            context,
            keyValuePersistenceService,
            profileService
        )
    }
}
