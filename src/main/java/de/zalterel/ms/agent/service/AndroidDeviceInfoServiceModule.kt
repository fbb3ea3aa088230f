/*
 * Binds AndroidDeviceInfoService as the singleton implementation wherever DeviceInformationService
 * is injected.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import de.zalterel.ms.agent.common.service.DeviceInformationService
import javax.inject.Singleton

@Module
abstract class AndroidDeviceInfoServiceModule {

    @Binds
    @Singleton
    abstract fun bindAndroidDeviceInfoService(implementation: AndroidDeviceInfoService): DeviceInformationService
}
