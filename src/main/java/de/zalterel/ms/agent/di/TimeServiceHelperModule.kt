/*
 * Binds the TimeServiceHelper interface to its default implementation, which TimeServiceModule
 * then passes into TimeService.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.DefaultTimeServiceHelper
import de.zalterel.ms.agent.common.service.TimeServiceHelper

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TimeServiceHelperModule {

    @Provides
    @Singleton
    fun provideTimeServiceHelper(): TimeServiceHelper {
        // Constructed with no arguments and created once per application.
        return DefaultTimeServiceHelper()
    }
}
