package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.statistic.DefaultStatisticService
import de.zalterel.ms.agent.common.statistic.StatisticService
import de.zalterel.ms.vpnclient.db.VpnClientDatabase

import javax.inject.Singleton

/**
 * Dagger module for providing statistic service.
 */
@Module
@InstallIn(SingletonComponent::class)
object StatisticServiceModule {

    /**
     * Provides a singleton instance of [StatisticService].
     *
     * @param vpnClientDatabase The database instance required for creating the service.
     * @return A singleton [StatisticService] instance.
     */
    @Provides
    @Singleton
    fun provideStatisticService(vpnClientDatabase: VpnClientDatabase): StatisticService =
        DefaultStatisticService(vpnClientDatabase)
}
