package de.zalterel.ms.agent.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.logging.DatabaseFactory
import de.zalterel.ms.vpnclient.db.VpnClientDatabase

import javax.inject.Singleton

/**
 * Dagger module for providing the VpnClientDatabase.
 *
 * This module is installed in the SingletonComponent to ensure a single instance of the database
 * is created and shared throughout the application's lifecycle.
 */
@Module
@InstallIn(SingletonComponent::class)
object VpnClientDatabaseModule {

    /**
     * Provides an instance of [VpnClientDatabase].
     *
     * @param context The application context, required for database creation.
     * @return A singleton [VpnClientDatabase] instance.
     */
    @Provides
    @Singleton
    fun provideVpnClientDatabase(@ApplicationContext context: Context): VpnClientDatabase {
        // @Singleton makes this factory call run once per process, so StatisticService and other
        // consumers share one database object. The application context keeps the long-lived
        // database from holding an Activity.
        return DatabaseFactory(context).createDatabase()
    }
}
