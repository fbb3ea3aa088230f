/*
 * Provides the single VpnSuspensionPersistenceService, constructed on the generic key-value
 * persistence service in the same way as the privacy persistence service.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VpnSuspensionPersistenceServiceModule {

    /**
     * Created once and reused for the application's lifetime.
     */
    @Provides
    @Singleton
    fun provideVpnSuspensionPersistenceService(keyValuePersistenceService: KeyValuePersistenceService): VpnSuspensionPersistenceService {
        return VpnSuspensionPersistenceService(keyValuePersistenceService)
    }
}
