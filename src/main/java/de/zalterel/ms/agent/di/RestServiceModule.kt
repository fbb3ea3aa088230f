/*
 * Supplies the app-wide RestService, backed by the Android implementation.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.RestService
import de.zalterel.ms.agent.service.AndroidRestService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RestServiceModule {

    @Provides
    @Singleton
    fun provideRestService(): RestService {
        // Built directly with no dependencies, and @Singleton means this runs once per
        // application.
        return AndroidRestService()
    }
}
