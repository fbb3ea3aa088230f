/*
 * Dagger module binding DefaultPowerManager as the singleton implementation of PowerManagerService
 * wherever that interface is injected.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PowerManagerWrapperModule {
    @Binds
    @Singleton
    abstract fun bindPowerManagerWrapper(implementation: DefaultPowerManager): PowerManagerService
}
