/*
 * Provides one application-wide SunConfigRequestService, created without any injected
 * dependencies.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.SunConfigRequestService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SunConfigRequestServiceModule {

    @Provides
    @Singleton
    fun provideSunConfigRequestService(): SunConfigRequestService {
        // The concrete class is the binding type, so consumers inject SunConfigRequestService
        // directly.
        return SunConfigRequestService()
    }
}
