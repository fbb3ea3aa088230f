/*
 * Chooses a Material 3 color scheme from the app's night or day colors and passes it to
 * MaterialTheme, which offers it to the composables in content.
 */
package de.zalterel.ms.agent.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme for Compose screens: the day or night palette follows the system
 * dark-mode setting unless darkTheme is given.
 */
@Composable
fun VPNTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Both branches share the secondary and error colors; primary, background, surface and the
    // text colors on them differ.
    val colorScheme = if (darkTheme) {
        // Roles not named here, such as tertiary, keep the defaults of Material's dark scheme.
        darkColorScheme(
            primary = ColorPrimaryNight,
            secondary = ZalterelSecondary,
            error = ColorError,
            background = BackgroundPrimaryDark,
            surface = BackgroundSecondaryDark,
            onBackground = TextForegroundNight,
            onSurface = TextForegroundNight
        )
    } else {
        lightColorScheme(
            primary = ColorPrimaryDay,
            secondary = ZalterelSecondary,
            error = ColorError,
            background = BackgroundPrimaryLight,
            surface = BackgroundSecondaryLight,
            onBackground = TextForegroundDay,
            onSurface = TextForegroundDay
        )
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
