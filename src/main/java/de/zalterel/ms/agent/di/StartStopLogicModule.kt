/*
 * Assembles the start/stop logic from logging, VPN management, credentials dialog, profile,
 * suspension, suspend helper and key-value storage services, all supplied by Hilt.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic
import de.zalterel.ms.agent.common.dashboard.SuspendHelper
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnSuspensionService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.utils.StartStopLogic

@Module
@InstallIn(SingletonComponent::class)
object StartStopLogicModule {

    /**
     * There is no scope annotation, so each injection receives a fresh StartStopLogic, and
     * whatever state it holds belongs to that instance alone.
     */
    @Provides
    fun provideStartStopLogic(
        loggingService: LoggingService,
        vpnManagementService: VpnManagementService,
        credentialsDialogLogic: CredentialsDialogLogic,
        profileService: ProfileService,
        vpnSuspensionService: VpnSuspensionService,
        suspendHelper: SuspendHelper,
        keyValuePersistenceService: KeyValuePersistenceService,
    ): StartStopLogic {
        // Arguments follow the parameter order one to one, so adding a dependency means updating
        // both lists in step.
        return StartStopLogic(
            loggingService,
            vpnManagementService,
            credentialsDialogLogic,
            profileService,
            vpnSuspensionService,
            suspendHelper,
            keyValuePersistenceService
        )
    }
}
