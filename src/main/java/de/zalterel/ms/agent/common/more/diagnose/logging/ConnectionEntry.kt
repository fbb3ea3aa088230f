/*
 * Holds one row of the logging dashboard list. Only entryType is required, so the fixed header
 * rows leave every other field at null.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging

data class ConnectionEntry(
    val id: Long? = null,
    val correctedId: String? = null,
    val entryType: EntryType,
    val errorMessage: String? = null,
    val hasError: Boolean? = null,
    val startTimestamp: Long? = null,
    val endTimeStamp: Long? = null,
)
