/*
 * Provides one PowerSaverPersistenceService per application component, wrapping the shared
 * KeyValuePersistenceService. Every consumer of this service works with the same instance.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PowerSaverPersistenceServiceModule {
    @Provides
    @Singleton
    fun providePowerSaverPersistenceService(
        storage: KeyValuePersistenceService
    ) = PowerSaverPersistenceService(storage)
}
