package de.zalterel.ms.agent.common.service

/**
 * Specifies the current state of the vpn client.
 */
enum class VpnState {
    Connecting,
    Connected,
    Disconnecting,
    Disconnected,
    Error;
}
