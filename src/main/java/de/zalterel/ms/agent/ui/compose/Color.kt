/*
 * Resolves the app's primary and background colors from color resources, choosing a night or day
 * resource by the darkTheme flag. The flag defaults to the system dark-theme setting, so these
 * functions must run inside a composition.
 */
package de.zalterel.ms.agent.ui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import de.zalterel.ms.agent.R

@Composable
fun colorPrimary(darkTheme: Boolean = isSystemInDarkTheme()): Color = colorResource(
    id = if (darkTheme) {
        R.color.colorPrimaryNight
    }
    else {
        R.color.colorPrimaryDay
    }
)

/**
 * Passing darkTheme explicitly overrides the system setting; for example false always yields
 * backgroundPrimaryLight, even in system dark mode.
 */
@Composable
fun colorPrimaryBackground(darkTheme: Boolean = isSystemInDarkTheme()): Color = colorResource(
    id = if (darkTheme) {
        R.color.backgroundPrimaryDark
    } else {
        R.color.backgroundPrimaryLight
    }
)

@Composable
fun colorSecondaryBackground(darkTheme: Boolean = isSystemInDarkTheme()): Color = colorResource(
    id = if (darkTheme) {
        R.color.backgroundSecondaryDark
    } else {
        R.color.backgroundSecondaryLight
    }
)
