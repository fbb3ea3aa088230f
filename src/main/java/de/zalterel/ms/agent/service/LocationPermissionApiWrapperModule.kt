package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module

@Module
abstract class LocationPermissionApiWrapperModule {

    /**
     * Wherever the state machine needs a LocationPermissionApiWrapper, LocationPermissionService
     * is injected.
     */
    @Binds
    abstract fun bindLocationPermissionApiWrapper(implementation: LocationPermissionService): LocationPermissionStateMachine.LocationPermissionApiWrapper
}
