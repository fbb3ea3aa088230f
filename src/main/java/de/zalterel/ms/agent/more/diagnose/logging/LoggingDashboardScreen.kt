/*
 * Renders the logging diagnostics screen. On first composition it loads the logic's logging flag
 * and connection entries into the view model. It then shows either a progress indicator or the
 * pull-to-refresh list. Toggles, row titles, taps and refreshes go back to the same logic object.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.ui.compose.ProgressIndicatorScreen
import kotlinx.coroutines.delay

@Composable
fun LoggingDashboardScreen(
    logic: AndroidLoggingDashboardLogic,
    viewModel: LoggingDashboardViewModel
) {
    val isLoggingEnabled by viewModel.isLoggingEnabled.observeAsState(false)
    val connectionEntries by viewModel.connectionEntries.observeAsState(emptyList())

    // A constant key makes this effect run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        viewModel.updateIsLoggingEnabled(logic.isLoggingEnabled)
        viewModel.refreshConnectionEntries(logic)
        delay(500)
    }

    // An empty list, including the initial value, keeps the spinner showing, so zero entries never
    // reach the list.
    if (connectionEntries.isEmpty()) {
        ProgressIndicatorScreen()
    } else {
        RefreshableLoggingDashboardList(
            stringResource(R.string.enable_logging),
            isLoggingEnabled,
            { newLoggingEnabled ->
                viewModel.updateIsLoggingEnabled(!isLoggingEnabled)
                // The logic gets the same negated flag as the view model, so both stay in step.
                logic.enableLogging(!isLoggingEnabled)
            },
            connectionEntries,
            { logic.configureRow(it) },
            { logic.didSelectRowAt(it) },
            { viewModel.refreshConnectionEntries(logic) }
        )
    }
}
