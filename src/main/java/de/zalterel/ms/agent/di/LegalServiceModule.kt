/*
 * Provides a LegalService built from the privacy and EULA persistence services plus two fixed
 * integer arguments, 4 and 2, passed by position. No scope is set, so each injection constructs a
 * new LegalService.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.common.storage.EulaPersistenceService
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService

@Module
@InstallIn(SingletonComponent::class)
object LegalServiceModule {
    @Provides
    fun provideLegalService(
        privacyPersistenceService: PrivacyPersistenceService,
        eulaPersistenceService: EulaPersistenceService
    ) = LegalService(
        4,
        2,
        privacyPersistenceService,
        eulaPersistenceService
    )
}
