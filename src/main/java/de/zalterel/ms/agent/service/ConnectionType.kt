/*
 * Kinds of network link: wireless LAN, mobile wide-area network, or none.
 */
package de.zalterel.ms.agent.service

enum class ConnectionType {
    WLAN, WWAN, Nothing
}
