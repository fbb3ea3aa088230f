/*
 * Holds one composable lambda that draws the auto-mirrored right-arrow icon, which is flipped in
 * right-to-left layouts.
 */
package de.zalterel.ms.agent.more.diagnose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A null contentDescription marks the icon as decorative for accessibility services.
 */
internal val keyboardArrowRightIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null
    )
}
