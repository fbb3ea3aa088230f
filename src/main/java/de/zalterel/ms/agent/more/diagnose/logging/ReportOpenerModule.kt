/*
 * Dagger module binding AndroidReportOpener as the implementation injected wherever a ReportOpener
 * is requested.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import dagger.Binds
import dagger.Module

import de.zalterel.ms.agent.common.more.diagnose.logging.ReportOpener

@Module
abstract class ReportOpenerModule {
    @Binds
    abstract fun bindReportOpener(
        implementation: AndroidReportOpener
    ): ReportOpener
}
