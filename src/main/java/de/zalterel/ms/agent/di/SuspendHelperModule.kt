/*
 * Provides the single SuspendHelper used across the app, built on top of the shared TimeService.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.dashboard.SuspendHelper
import de.zalterel.ms.agent.common.service.TimeService

import javax.inject.Singleton

/**
 * Dagger Hilt module for providing the [SuspendHelper].
 */
@Module
@InstallIn(SingletonComponent::class)
object SuspendHelperModule {

    @Provides
    @Singleton
    fun provideSuspendHelper(
        timeService: TimeService
    ): SuspendHelper {
        // TimeService is itself a singleton from TimeServiceModule, so Hilt creates it before this
        // helper.
        return SuspendHelper(
            timeService
        )
    }
}
