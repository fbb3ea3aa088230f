/*
 * Opens the diagnose report by sending the activity's navigation host to the logging destination.
 */
package de.zalterel.ms.agent.more.diagnose

import android.app.Activity
import android.content.Context

import androidx.navigation.findNavController

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.more.diagnose.ReportBrowserOpener

import javax.inject.Inject

class AndroidReportBrowserOpener @Inject constructor(private val context: Context) :
  ReportBrowserOpener {
  /**
   * The injected Context must be an Activity whose layout holds nav_host_fragment, because both
   * the cast and findNavController depend on it.
   */
  override fun openReportBrowser() {
    (context as Activity).findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_logging)
  }
}
