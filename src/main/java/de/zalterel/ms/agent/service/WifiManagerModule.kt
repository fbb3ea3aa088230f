/*
 * Hilt module in the application-wide component that supplies the system WifiManager, looked up
 * from the application Context.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.net.wifi.WifiManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WifiManagerModule {
    /**
     * Created once per component; the non-null cast throws if the lookup returns null.
     */
    @Provides
    @Singleton
    fun provideWifiManager(
        @ApplicationContext context: Context
    ): WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
