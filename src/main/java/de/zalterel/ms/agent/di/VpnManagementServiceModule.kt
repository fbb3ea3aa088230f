/*
 * Maps VpnManagementService to its Android implementation so callers such as StartStopLogic depend
 * only on the interface.
 */
package de.zalterel.ms.agent.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.service.AndroidVpnManagmentService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VpnManagementServiceModule {

    @Binds
    @Singleton
    abstract fun bindVpnManagementService(
        implementation: AndroidVpnManagmentService
    ): VpnManagementService
}
