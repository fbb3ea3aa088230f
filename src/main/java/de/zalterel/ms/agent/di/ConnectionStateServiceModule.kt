/*
 * Makes Hilt inject AndroidConnectionStateService wherever ConnectionStateService is requested.
 * The binding carries no scope of its own, so whether instances are shared depends on the
 * implementation class.
 */
package de.zalterel.ms.agent.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.service.AndroidConnectionStateService

@Module
@InstallIn(SingletonComponent::class)
abstract class ConnectionStateServiceModule {
    @Binds
    abstract fun bindConnectionStateService(implementation: AndroidConnectionStateService): ConnectionStateService
}
