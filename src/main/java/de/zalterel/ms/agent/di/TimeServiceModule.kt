/*
 * Provides the application-wide TimeService, layered over the helper bound in
 * TimeServiceHelperModule.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.TimeServiceHelper

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TimeServiceModule {

    @Provides
    @Singleton
    fun provideTimeService(
        helper: TimeServiceHelper
    ): TimeService {
        // Singletons such as SuspendHelper receive this instance, so they all share one time
        // source.
        return TimeService(helper)
    }
}
