/*
 * Names the two VPN kinds this package tells apart: OpenVPN and WireGuard.
 */
package de.zalterel.ms.agent.profiles

enum class VpnType {
    OPENVPN,
    WIREGUARD
}
