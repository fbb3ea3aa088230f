/*
 * Renders a labeled toggle row as a Material 3 list item, with the label as headline and a switch
 * as trailing content.
 */
package de.zalterel.ms.agent.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Stateless: the switch shows the passed checked value and only reports taps, so the caller must
 * store the new value; with the default callback it never toggles.
 */
@Composable
fun SwitchRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit = {}) {
    // Padding precedes clip and background, so the rounded surface sits inset from the row's outer
    // bounds.
    ListItem(
        headlineContent = { Text(text = text, style = MaterialTheme.typography.bodySmall) },
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.surface),
        trailingContent = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }
    )
}
