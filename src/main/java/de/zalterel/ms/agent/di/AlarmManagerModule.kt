/*
 * Gives the dependency graph a single app-wide AlarmManager, taken from the application context's
 * system services and kept by @Singleton.
 */
package de.zalterel.ms.agent.di

import android.content.Context
import android.app.AlarmManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AlarmManagerModule {
    /**
     * The as cast throws if the service lookup returns null, so no null is ever injected.
     */
    @Provides
    @Singleton
    fun provideAlarmManager(
        @ApplicationContext context: Context
    ): AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
