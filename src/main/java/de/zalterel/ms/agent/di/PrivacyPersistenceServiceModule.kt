/*
 * Tells Hilt's application-wide component how to build the privacy persistence service on top of
 * the injected key-value storage.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PrivacyPersistenceServiceModule {

    @Provides
    @Singleton
    fun providePrivacyPersistenceService(storage: KeyValuePersistenceService): PrivacyPersistenceService {
        return PrivacyPersistenceService(storage)
    }
}
