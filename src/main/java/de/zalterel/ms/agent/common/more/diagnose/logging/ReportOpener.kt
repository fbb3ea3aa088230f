/*
 * A fun interface, so a lambda taking a nullable id and an EntryType can implement it.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging

fun interface ReportOpener {
    fun openReport(id: Long?, type: EntryType)
}
