/*
 * Navigates from the logging dashboard to the selected log screen, passing the entry id and type
 * as navigation arguments. The injected Context must be an Activity that hosts
 * R.id.nav_host_fragment, or the cast or lookup fails.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import android.app.Activity
import android.content.Context

import androidx.navigation.findNavController

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.more.diagnose.logging.EntryType
import de.zalterel.ms.agent.common.more.diagnose.logging.ReportOpener

import javax.inject.Inject

class AndroidReportOpener @Inject constructor(private val context: Context) : ReportOpener {

    override fun openReport(id: Long?, type: EntryType) {
        // A null id is replaced by -666 before it reaches the navigation action.
        val dir = LoggingDashboardFragmentDirections.actionNavigationLoggingToSelectedLogFragment(id ?: -666, type)
        (context as Activity).findNavController(R.id.nav_host_fragment).navigate(dir)
    }
}
