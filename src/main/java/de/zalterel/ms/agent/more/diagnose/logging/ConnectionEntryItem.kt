/*
 * Draws one dashboard row as a Material3 ListItem. It shows already formatted entry text in small
 * body type with a trailing right arrow, and the whole row responds to taps through onClick. The
 * text comes in as a finished string, for example from AndroidLoggingDashboardLogic.configureRow,
 * so this composable does no formatting itself.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import de.zalterel.ms.agent.ui.theme.LocalShape

@Composable
fun ConnectionEntryItem(
    entry: String,
    onClick: () -> Unit
) {
    // The modifier order matters here. Padding comes first, so it acts as an outer margin around
    // the shaped card. Clip then background fills only the rounded shape, and clickable after clip
    // keeps the touch ripple inside that shape. The arrow has no content description, so
    // accessibility services treat it as decorative.
    ListItem(
        headlineContent = {
            Text(
                text = entry,
                style = MaterialTheme.typography.bodySmall
            )
        },
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(LocalShape.current.large)
            .background(MaterialTheme.colorScheme.surface)
            .clickable { onClick() },
        trailingContent = {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
        }
    )
}
