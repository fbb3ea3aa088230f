/*
 * Declares one no-argument method, openReportBrowser, with no return value.
 */
package de.zalterel.ms.agent.common.more.diagnose

interface ReportBrowserOpener {
    fun openReportBrowser()
}
