/*
 * Binds AndroidKeyValuePersistenceService as the KeyValuePersistenceService that the persistence
 * and config providers in this package receive. The binding is internal and carries no scope of
 * its own.
 */
package de.zalterel.ms.agent.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.service.AndroidKeyValuePersistenceService

@Module
@InstallIn(SingletonComponent::class)
abstract class KeyValuePersistenceServiceModule {
    @Binds
    internal abstract fun bindKeyValuePersistenceService(implementation: AndroidKeyValuePersistenceService): KeyValuePersistenceService
}
