/*
 * Provides one EulaPersistenceService per application component, wrapping the shared
 * KeyValuePersistenceService. Every consumer therefore works through the same instance.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.storage.EulaPersistenceService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EulaPersistenceServiceModule {
    @Singleton
    @Provides
    fun provideEulaPersistenceService(
        storage: KeyValuePersistenceService
    ) = EulaPersistenceService(storage)
}
