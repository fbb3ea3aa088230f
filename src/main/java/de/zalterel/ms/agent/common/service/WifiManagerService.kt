package de.zalterel.ms.agent.common.service

/**
 * Service class which allows the app to interact with the wifi manager to access wifi information.
 *
 */
interface WifiManagerService {
    /**
     * Returns the current ip of the wifi if available.
     */
    fun getWifiIp(): String

    /**
     * Returns the current ssid or network identifier (ESSID) of the wifi network if available.
     */
    fun getConnectedSsid(): String
}
