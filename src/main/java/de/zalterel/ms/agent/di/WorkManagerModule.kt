/*
 * Exposes WorkManager through Hilt so classes can inject it instead of calling getInstance
 * themselves.
 */
package de.zalterel.ms.agent.di

import android.content.Context

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WorkManagerModule {

    /**
     * Passing the application context means this singleton holds no reference to an activity.
     */
    @Provides
    @Singleton
    fun provideWorkManager(
        @ApplicationContext appContext: Context,
    ): WorkManager = WorkManager.getInstance(appContext)
}
