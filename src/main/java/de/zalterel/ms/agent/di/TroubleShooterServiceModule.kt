/*
 * Provides the app-wide troubleshooter, implemented for Android and built on the tab-bar
 * notification advisor supplied by TabBarNotificationAdvisorLogicModule.
 */
package de.zalterel.ms.agent.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic
import de.zalterel.ms.agent.common.notifications.TroubleShooterService
import de.zalterel.ms.agent.service.AndroidTroubleShooterService

import javax.inject.Singleton

/**
 * Dagger module for providing the TroubleShooterService.
 */
@Module
@InstallIn(SingletonComponent::class)
object TroubleShooterServiceModule {

    /**
     * Provides an instance of [TroubleShooterService].
     */
    @Provides
    @Singleton
    fun provideTroubleShooterService(
        tabBarNotificationAdvisorLogic: TabBarNotificationAdvisorLogic
    ): TroubleShooterService {
        // Requesting the advisor makes Hilt build it and its four dependencies before this
        // service, and since both are singletons they stay paired for the app's lifetime.
        return AndroidTroubleShooterService(
            tabBarNotificationAdvisorLogic
        )
    }
}
