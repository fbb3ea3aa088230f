/*
 * Binds AndroidLicenseApiUrlService to LicenseApiUrlService with @Singleton on the binding. All
 * consumers, including LicenseControlService, share one instance for the application's lifetime.
 */
package de.zalterel.ms.agent.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.LicenseApiUrlService
import de.zalterel.ms.agent.service.AndroidLicenseApiUrlService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LicenseApiUrlServiceModule {
    @Singleton
    @Binds
    internal abstract fun bindLicenseApiUrlService(implementation: AndroidLicenseApiUrlService): LicenseApiUrlService
}
