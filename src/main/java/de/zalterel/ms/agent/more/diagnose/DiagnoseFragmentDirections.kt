/*
 * Offers the action from the diagnose screen to the logging screen as argument-free NavDirections,
 * reachable only through the companion function.
 */
package de.zalterel.ms.agent.more.diagnose

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.zalterel.ms.agent.R

class DiagnoseFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationDiagnoseToNavigationLogging(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigation_diagnose_to_navigation_logging)
  }
}
