/*
 * Shows a full-screen scrolling logging dashboard with a description, an on/off switch, one row
 * per connection entry and a footer, in that order. The caller holds all state: the list only
 * reads the flag and the entries, and hands switch changes and row clicks back through the
 * callbacks.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zalterel.ms.agent.common.more.diagnose.logging.ConnectionEntry
import de.zalterel.ms.agent.ui.compose.SwitchRow

/**
 * If logEntries is empty, only the description, switch and footer appear.
 */
@Composable
internal fun LoggingDashboardList(
    textLoggingEnabled: String,
    isLoggingEnabled: Boolean,
    onLoggingEnabledChanged: (enabled: Boolean) -> Unit,
    logEntries: List<ConnectionEntry>,
    toLogTitle: (ConnectionEntry) -> String,
    onClick: (ConnectionEntry) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item { LoggingDashboardDescription() }
        item {
            SwitchRow(
                text = textLoggingEnabled,
                checked = isLoggingEnabled,
                onCheckedChange = { onLoggingEnabledChanged(it) },
            )
        }
        // No key is given, so rows are tracked by position. Each row's click reports the entry
        // shown in that row.
        items(logEntries) {
            ConnectionEntryItem(toLogTitle(it)) { onClick(it) }
        }
        item { LoggingDashboardFooter() }
    }
}

/**
 * The items above the switch and below the last entry: the spacers held in
 * ComposableSingletonsLoggingDashboardListKt.
 */
@Composable
private fun LazyItemScope.LoggingDashboardDescription() = ComposableSingletonsLoggingDashboardListKt.lambda1(this)

/**
 * Placed after the last entry.
 */
@Composable
private fun LazyItemScope.LoggingDashboardFooter() = ComposableSingletonsLoggingDashboardListKt.lambda2(this)
