/*
 * Binds AndroidWifiManager as the WifiManagerService implementation, with a single instance shared
 * by everything in the singleton component.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.WifiManagerService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WifiManagerServiceModule {

    @Singleton
    @Binds
    abstract fun bindWifiManagerService(
        implementation: AndroidWifiManager,
    ): WifiManagerService

}
