/*
 * Shows a full-screen loading state: a circular progress indicator centered in a box that fills
 * all available space, tinted with colorPrimary so it follows dark theme.
 */
package de.zalterel.ms.agent.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ProgressIndicatorScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colorPrimary()
        )
    }
}
