/*
 * Creates the androidx enterprise feedback KeyedAppStatesReporter once from the application
 * context. Every injection then shares one reporter, instead of each caller invoking create with
 * its own context.
 */
package de.zalterel.ms.agent.di

import android.content.Context

import androidx.enterprise.feedback.KeyedAppStatesReporter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object KeyedAppStatesReporterModule {
    @Singleton
    @Provides
    fun provideKeyedAppStatesReporter(@ApplicationContext context: Context): KeyedAppStatesReporter {
        return KeyedAppStatesReporter.create(context)
    }
}
