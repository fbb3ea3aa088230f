/*
 * Publishes the Shape set through a composition local, read via MaterialTheme.shapeScheme.
 */
@file:JvmName("ShapeKt")

package de.zalterel.ms.agent.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Without a provider, readers get the default Shape().
 */
val LocalShape: ProvidableCompositionLocal<Shape> = compositionLocalOf { Shape() }

val MaterialTheme.shapeScheme: Shape
    @Composable get() = LocalShape.current
