/*
 * Gives the dependency graph a single app-wide ConnectivityManager, taken from the application
 * context's system services and kept by @Singleton.
 */
package de.zalterel.ms.agent.di

import android.content.Context
import android.net.ConnectivityManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ConnectivityManagerModule {
    /**
     * The as cast throws if the lookup returns null or another type, so the binding never yields
     * null.
     */
    @Provides
    @Singleton
    fun provideConnectivityManager(
        @ApplicationContext context: Context
    ): ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
