/*
 * Hilt module in the application-wide component that supplies the system UiModeManager, looked up
 * from the application Context.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.app.UiModeManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UiModeManagerModule {
    /**
     * Created once per component; the non-null cast throws if the lookup returns null.
     */
    @Provides
    @Singleton
    fun provideUiModeManager(
        @ApplicationContext context: Context
    ): UiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
}
