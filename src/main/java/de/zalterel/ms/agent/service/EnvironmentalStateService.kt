package de.zalterel.ms.agent.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.PowerManager

import dagger.hilt.android.qualifiers.ApplicationContext

import de.zalterel.ms.agent.common.enums.DisconnectReason
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.ProfileService

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class to support managing disconnects: handle updates to background related settings/changes
 *
 */
@Singleton
class EnvironmentalStateService @Inject constructor(
    @ApplicationContext private val context: Context,
    connectivityManager: ConnectivityManager,
    private val profileService: ProfileService,
    private val environmentalStateServiceLogic: EnvironmentalStateServiceLogic
) {
    /**
     * Keyed by identifier; adding with an existing key replaces that handler.
     */
    private val updateHandler = mutableMapOf<String, (Boolean, DisconnectReason) -> Unit>()
    private val powerSaveModeChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(receivedContext: Context?, intent: Intent?) {
            when (intent?.action) {
                PowerManager.ACTION_POWER_SAVE_MODE_CHANGED -> triggerUpdate()
            }
        }
    }

    /**
     * The receiver and network callback stay registered for the lifetime of this singleton.
     */
    init {
        val powerSaveModeChangedReceiverFilter = IntentFilter()
        powerSaveModeChangedReceiverFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        context.registerReceiver(powerSaveModeChangedReceiver,powerSaveModeChangedReceiverFilter)
        // registerDefaultNetworkCallback needs API 24. onAvailable also fires right after
        // registration when a default network already exists. At that point no handlers are
        // registered yet, so that first update reaches nobody.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                triggerUpdate()
            }
        })
    }

    /**
     * Add a new handler to react to battery optimization changes
     * @param identifier - unique identifier to find the right handler when removing one
     * @param handler Function that should be triggered, is passed a boolean if the disconnect is allowed to perform
     */
    fun addUpdateHandler(identifier: String, handler: (Boolean, DisconnectReason) -> Unit) {
        // A handler registered here only runs on the next power-save change, default-network
        // change or explicit triggerUpdate.
        synchronized(this.updateHandler) { this.updateHandler[identifier] = handler }
    }

    /**
     * Remove a fired update handler
     * @param identifier - unique identifier to find the right handler to remove
     */
    fun removeUpdateHandler(identifier: String) {
        synchronized(this.updateHandler) { this.updateHandler.remove(identifier) }
    }

    /**
     * Trigger the update handler to react to a new status
     */
    fun triggerUpdate() {
        val disconnectReason = getDisconnectReason()
        // Iterates over a copy, so a handler may add or remove handlers, itself included, while
        // the loop runs. The first argument is true only when the reason is NONE.
        synchronized(this.updateHandler) { this.updateHandler.toMap() }.forEach { it.value(disconnectReason == DisconnectReason.NONE, disconnectReason) }
    }

    /**
     * Check if device is connected to one of the excluded ssids of the active profile
     *
     * @return true device is connected to excluded wlan
     * @return false device is not connected to excluded wlan
     */
    val isConnectedToExcludedSsid: Boolean get() {
        val activeProfile = profileService.getActiveProfile()

        // With no active profile, null is passed as the SSID list.
        return environmentalStateServiceLogic.isConnectedToExcludedSsid(activeProfile?.excludedWlanSsids)
    }

    val isUncPubKeyPostNecessary: Boolean get() {
        val activeProfile = profileService.getActiveProfile()

        // The SUN flag is true only when an active profile exists and is a SUN config.
        return environmentalStateServiceLogic.isUncPubKeyPostNecessary(
            activeProfile != null && ProfileHelper.isSUN(activeProfile)
        )
    }

    fun isPowerSaving() = environmentalStateServiceLogic.isPowerSaving()

    private fun getDisconnectReason(): DisconnectReason {
        val activeProfile = profileService.getActiveProfile()

        // The profile is re-read on each call, so the reason reflects the currently active
        // profile.
        return environmentalStateServiceLogic.getDisconnectReason(
            activeProfile?.excludedWlanSsids,
            activeProfile != null && ProfileHelper.isSUN(activeProfile)
        )
    }
}
