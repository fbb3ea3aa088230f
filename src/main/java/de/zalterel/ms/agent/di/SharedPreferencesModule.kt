package de.zalterel.ms.agent.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Dagger module for providing SharedPreferences.
 * This module is installed in the SingletonComponent to ensure a single instance
 * of SharedPreferences throughout the application's lifecycle.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    /**
     * Provides an instance of [SharedPreferences] for application-wide use.
     *
     * @param context The application context.
     * @return The shared preferences instance.
     */
    @Provides
    @Singleton
    fun providePrivacyPersistenceService(@ApplicationContext context: Context): SharedPreferences {
        // Dagger matches on the SharedPreferences return type, so the method name plays no part.
        // Changing the file name opens a different file without the stored values; MODE_PRIVATE
        // limits access to this app.
        return context.getSharedPreferences("vpnclientpreferences", Context.MODE_PRIVATE)
    }
}
