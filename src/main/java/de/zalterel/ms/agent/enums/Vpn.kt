package de.zalterel.ms.agent.enums

/**
 * Enum class to differentiate between a established or disconnected vpn connection.
 */
enum class Vpn {
    /**
     * Ordinals follow declaration order, so reordering changes the stored ordinal values.
     */
    DISCONNECTED, CONNECTED
}
