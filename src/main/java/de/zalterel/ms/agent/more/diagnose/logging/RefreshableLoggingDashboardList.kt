/*
 * Wraps the dashboard list in a pull-to-refresh container and drives its spinner from local state.
 * A pull sets the flag, runs the caller's refresh on an IO coroutine, then clears the flag after a
 * fixed pause.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import de.zalterel.ms.agent.common.more.diagnose.logging.ConnectionEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableLoggingDashboardList(
    textLoggingEnabled: String,
    isLoggingEnabled: Boolean,
    onLoggingEnabledChanged: (Boolean) -> Unit,
    logEntries: List<ConnectionEntry>,
    toLogTitle: (ConnectionEntry) -> String,
    onClick: (ConnectionEntry) -> Unit,
    onRefresh: () -> Unit,
) {
    var isRefreshing by remember { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()
    val coroutineScope = rememberCoroutineScope()

    // The flag is set before launching, so the indicator shows at once rather than when the
    // coroutine starts.
    val onRefreshLocal: () -> Unit = {
        isRefreshing = true
        coroutineScope.launch(Dispatchers.IO) {
            onRefresh()
            // The spinner hides 1000 ms after onRefresh returns; a refresh that returns after 200
            // ms keeps it visible for about 1.2 s.
            delay(1000)
            isRefreshing = false
        }
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefreshLocal,
        state = pullToRefreshState,
    ) {
        // All list inputs are passed through unchanged.
        LoggingDashboardList(
            textLoggingEnabled,
            isLoggingEnabled,
            onLoggingEnabledChanged,
            logEntries,
            toLogTitle,
            onClick
        )
    }
}
