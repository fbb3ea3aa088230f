/*
 * Binds the VpnSuspensionService interface to its Android implementation, the object
 * StartStopLogic receives.
 */
package de.zalterel.ms.agent.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.VpnSuspensionService
import de.zalterel.ms.agent.service.AndroidVpnSuspensionService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VpnSuspensionServiceModule {

    @Binds
    @Singleton
    abstract fun bindVpnSuspensionService(
        implementation: AndroidVpnSuspensionService
    ): VpnSuspensionService
}
