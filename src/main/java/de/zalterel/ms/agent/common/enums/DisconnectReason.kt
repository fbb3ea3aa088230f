package de.zalterel.ms.agent.common.enums

/**
 * A Enum for the reasons of a disconnect
 * @property NONE - None applies
 * @property UNC_PUBKEY - The public key of the client was not uploaded to the gateway
 * @property POWER - Disconnect caused by the power state
 * @property SSID - The SSID of the connected Wi-Fi network matches one of the exceptions
 */
enum class DisconnectReason { POWER, SSID, UNC_PUBKEY, NONE }
