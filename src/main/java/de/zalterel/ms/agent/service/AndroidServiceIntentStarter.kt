/*
 * Builds explicit intents for the WireGuard and OpenVPN services and starts a service in the way
 * the running Android version requires.
 */
package de.zalterel.ms.agent.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.wireguard.WireGuardVpnService

object AndroidServiceIntentStarter {
    val Context.wireGuardVpnService: Intent
        get() = Intent(this, WireGuardVpnService::class.java)

    val Context.openVpnService: Intent
        get() = Intent(this, OpenVpnService::class.java)

    /**
     * From Android O onward, background starts must use startForegroundService, and the started
     * service must then call startForeground promptly.
     */
    fun Context.startServiceIntent(service: Intent): ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(service)
    } else {
        startService(service)
    }
}
