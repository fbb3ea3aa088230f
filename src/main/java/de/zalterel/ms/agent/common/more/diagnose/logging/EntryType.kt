/*
 * Identifies which kind of row a dashboard entry represents.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging

enum class EntryType {
    DeviceInformation,
    CompleteLog,
    Connection
}
