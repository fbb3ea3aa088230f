/*
 * Provides one LicenseExpirationPersistenceService, combining the shared key-value store with
 * TimeService. Because it is @Singleton, the same instance reaches LicenseControlService and any
 * other consumer, so any state it holds is seen by all of them.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LicenseExpirationPersistenceServiceModule {
    @Provides
    @Singleton
    fun provideLicenseExpirationPersistenceService(
        storage: KeyValuePersistenceService,
        timeService: TimeService
    ) = LicenseExpirationPersistenceService(storage, timeService)
}
