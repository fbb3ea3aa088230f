/*
 * Adapts the platform WifiManager to WifiManagerService. It reads the current connection's SSID
 * and turns its integer IPv4 address into dotted text.
 */
package de.zalterel.ms.agent.service

import android.net.wifi.WifiManager

import de.zalterel.ms.agent.common.service.WifiManagerService

import java.net.Inet4Address
import java.net.InetAddress

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidWifiManager @Inject constructor(private val wifiManager: WifiManager):WifiManagerService {
    override fun getConnectedSsid(): String = wifiManager.connectionInfo.ssid

    /**
     * The int stores the address low byte first, so the first byte comes from bits 0–7. For
     * example, 0x0100A8C0 gives 192.168.0.1. Any exception during the conversion yields "unknown".
     */
    override fun getWifiIp(): String = runCatching{
        val ipAddress = wifiManager.connectionInfo.ipAddress
        val ipByteArray = byteArrayOf(
            (ipAddress shr 0 and 0xff).toByte(),
            (ipAddress shr 8 and 0xff).toByte(),
            (ipAddress shr 16 and 0xff).toByte(),
            (ipAddress shr 24 and 0xff).toByte()
        )

        (InetAddress.getByAddress(ipByteArray) as Inet4Address).hostAddress
    }.getOrDefault("unknown")
}
