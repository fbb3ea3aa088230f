/*
 * Binds LocationPermissionService as the LocationPermissionApiWrapper in Hilt's activity
 * component, so the state machine gets the activity-backed implementation.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class LocationPermissionApiWrapperModule {

    @Binds
    abstract fun bindLocationPermissionApiWrapper(implementation: LocationPermissionService): LocationPermissionStateMachine.LocationPermissionApiWrapper
}
