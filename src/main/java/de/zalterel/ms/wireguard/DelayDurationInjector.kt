package de.zalterel.ms.wireguard

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the sampling period of [StatisticsPublisher] in ms. The statistic charts take each
 * stored row as 5 seconds of traffic.
 */
@Module
@InstallIn(SingletonComponent::class)
object DelayDurationInjector {
    @Provides
    @Singleton
    fun provideDelayDuration(): Long = 5000L
}
