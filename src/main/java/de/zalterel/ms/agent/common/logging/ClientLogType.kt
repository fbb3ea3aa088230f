/*
 * Gives each client log entry type a fixed integer code for storing it and reading it back.
 */
package de.zalterel.ms.agent.common.logging

enum class ClientLogType(val value: Int) {
    INFORMATION(0),
    ERROR(1),
    EXCEPTION(2),
    OPENVPN(3);

    companion object {
        /**
         * Throws NoSuchElementException for a code with no matching constant, such as 4.
         */
        fun fromInt(value: Int) = ClientLogType.values().first { it.value == value }
    }
}
