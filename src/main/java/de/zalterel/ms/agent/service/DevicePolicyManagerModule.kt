/*
 * Hilt module in the application-wide component that supplies the system DevicePolicyManager,
 * looked up from the application Context rather than from any Activity.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.app.admin.DevicePolicyManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DevicePolicyManagerModule {
    @Provides
    @Singleton
    fun provideDevicePolicyManager(
        @ApplicationContext context: Context
    ): DevicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
}
