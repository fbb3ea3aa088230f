package de.zalterel.ms.agent.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.resource.string.LanguageResolver
import de.zalterel.ms.agent.service.AndroidLanguageResolver

import javax.inject.Singleton

/**
 * Hilt module to provide a [LanguageResolver] instance in the application life span.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LanguageResolverModule {
    /**
     * Binds the [AndroidLanguageResolver] as a singleton and connects it to the [LanguageResolver] interface,
     * so that Hilt can inject it wherever a LanguageResolver is needed.
     * @param implementation The concrete implementation (AndroidLanguageResolver).
     * @return The implementation.
     */
    @Singleton
    @Binds
    internal abstract fun bindLanguageResolver(implementation: AndroidLanguageResolver): LanguageResolver
}
