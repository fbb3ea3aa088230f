/*
 * Binds AndroidTimeFormatter as the single TimeFormatter instance shared across the app's
 * singleton component.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.TimeFormatter

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TimeFormatterModule {
    @Singleton
    @Binds
    abstract fun bindTimeFormatter(
        implementation: AndroidTimeFormatter,
    ): TimeFormatter
}
