/*
 * Provides the single AppConfigService for the app. It is built from the shared key-value store
 * and a fixed license URL template. The tenant-domain and device-id placeholders in that template
 * are passed as literal brace markers.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppConfigServiceModule {
    @Provides
    @Singleton
    fun provideAppConfigService(
        keyValuePersistenceService: KeyValuePersistenceService
    ): AppConfigService = AppConfigService(
        keyValuePersistenceService,
        "https://portal.mdm-vendor.example/sms-mgt-api/api/1.1/tenants/{TENANT_DOMAIN}/android/emm/enterprise/devices/{DEVICE_ID}/license"
    )
}
