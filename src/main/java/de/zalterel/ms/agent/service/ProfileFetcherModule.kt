/*
 * Hilt module providing the app-wide ProfileFetcher. It builds the fetcher from the injected
 * resolver and profile service plus a DefaultDelayer created with 10000, and because the provider
 * is a singleton, every injection site shares that one instance.
 */
package de.zalterel.ms.agent.service

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.utils.DefaultDelayer
import de.zalterel.ms.agent.utils.RestrictionsResolver

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProfileFetcherModule {
    @Singleton
    @Provides
    fun provideProfileFetcher(
        restrictionsResolver: RestrictionsResolver,
        profileService: ProfileService,
    ) = ProfileFetcher(restrictionsResolver, profileService, DefaultDelayer(10000))
}
