package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge

import javax.inject.Singleton

/**
 * Dagger module for the [ProfileEditorUiStateBridge] singleton.
 *
 * This module provides a single instance of ProfileEditorUiStateBridge
 * that will be shared across the entire application's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object ProfileEditorUiStateBridgeModule {
    @Provides
    @Singleton
    fun provideProfileEditorUiStateBridge(): ProfileEditorUiStateBridge {
        return ProfileEditorUiStateBridge()
    }
}
