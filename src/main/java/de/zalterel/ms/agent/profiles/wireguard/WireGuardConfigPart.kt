/*
 * Row kinds of the profile editor, whose ordinals serve as RecyclerView view types.
 */
package de.zalterel.ms.agent.profiles.wireguard

enum class WireGuardConfigPart {
    INTERFACE,
    PEER
}
