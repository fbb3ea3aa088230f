/*
 * Binds AndroidTelnetService as the TelnetService implementation for the whole app.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.TelnetService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TelnetServiceModule {
    /**
     * Singleton here means every injection of TelnetService shares one instance.
     */
    @Singleton
    @Binds
    abstract fun bindTelnetService(
        implementation: AndroidTelnetService,
    ): TelnetService
}
