/*
 * Provides one LoggingEnabledPersistenceService over the shared key-value store.
 * LoggingServiceModule passes this same instance into DefaultLoggingService, so both go through
 * the same object.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggingEnabledPersistenceServiceModule {
    @Provides
    @Singleton
    fun provideLoggingEnabledPersistenceService(
        storage: KeyValuePersistenceService
    ) = LoggingEnabledPersistenceService(storage)
}
