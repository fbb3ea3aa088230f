/*
 * Binds the LoggingService interface to DefaultLoggingService, so consumers see only the
 * interface.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.logging.DefaultLoggingService
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService
import de.zalterel.ms.vpnclient.db.VpnClientDatabase

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggingServiceModule {
    /**
     * The service is built once from VpnClientDatabase, TimeService and the singleton
     * LoggingEnabledPersistenceService. Every component that logs therefore shares one logger and
     * one database handle.
     */
    @Provides
    @Singleton
    fun provideLoggingService(
        vpnClientDatabase: VpnClientDatabase,
        timeService: TimeService,
        loggingEnabledPersistenceService: LoggingEnabledPersistenceService
    ): LoggingService = DefaultLoggingService(
        vpnClientDatabase,
        timeService,
        loggingEnabledPersistenceService
    )
}
