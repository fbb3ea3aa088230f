/*
 * Dagger module that binds AndroidReportBrowserOpener as the implementation injected wherever
 * ReportBrowserOpener is requested.
 */
package de.zalterel.ms.agent.more.diagnose

import dagger.Binds
import dagger.Module

import de.zalterel.ms.agent.common.more.diagnose.ReportBrowserOpener

@Module
abstract class ReportBrowserOpenerModule {

    @Binds
    abstract fun bindReportBrowserOpener(implementation: AndroidReportBrowserOpener): ReportBrowserOpener
}
