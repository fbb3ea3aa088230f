/*
 * Maps the ProfileService interface onto its Android implementation for application-wide
 * injection.
 */
package de.zalterel.ms.agent.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.service.AndroidProfileService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileServiceModule {

    @Binds
    @Singleton
    abstract fun bindProfileService(implementation: AndroidProfileService): ProfileService
}
