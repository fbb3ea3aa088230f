/*
 * Contributes false into Hilt's set for the fragment getContext fix flag. This means the fix is
 * not disabled, so Hilt's fix stays active.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
object DisableFragmentGetContextFixModule {
    @Provides
    @IntoSet
    @FragmentGetContextFix.DisableFragmentGetContextFix
    fun provideDisableFragmentGetContextFix() = false
}
