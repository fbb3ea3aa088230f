/*
 * Defines the app palette as top-level Compose Color constants: brand and control colors, then
 * Day/Night or Light/Dark pairs for each surface. The JvmName makes Java see them as static
 * members of ColorKt. Each literal is packed ARGB, so the top byte is alpha.
 */
@file:JvmName("ColorKt")

package de.zalterel.ms.agent.ui.theme

import androidx.compose.ui.graphics.Color

// Brand colors
val ZalterelPrimary = Color(0xFFE52B2B)
val ZalterelSecondary = Color(0xFFC12B2B)
val ColorPrimaryLight = Color(0xFFFF7F67)
val ColorError = Color(0xFFB00020)
/**
 * Alpha 0xBF is 191/255, about 75% opacity.
 */
val Caution = Color(0xBFFFCF00) // Orange transparent
val Green = Color(0xFF2DCC71)
val WidgetItemRed = Color(0xBFE74C3C)
/**
 * Same RGB as Green, but at the 0xBF alpha shared with WidgetItemRed.
 */
val WidgetItemGreen = Color(0xBF2DCC71)
val ColorControlNormal = Color(0xFFEFEFEF)
/**
 * Alpha 0x30 is 48/255, about 19%, so this white only faintly tints whatever is drawn beneath it.
 */
val ColorControlHighlight = Color(0x30FFFFFF)

// Primary
val ColorPrimaryDay = Color(0xFFE52B2B)
/**
 * These repeat the brand literals above rather than referencing them, so editing
 * ZalterelPrimary or ZalterelSecondary leaves the day and night primaries unchanged.
 */
val ColorPrimaryNight = Color(0xFFC12B2B)

// Button
val TileButtonBackgroundDay = Color(0xFF888B91)
/**
 * TileButtonBackgroundNight and NavigationBackgroundDay share one literal but are separate
 * constants, so changing one leaves the other.
 */
val TileButtonBackgroundNight = Color(0xFF545861)

// Navigation
val NavigationBackgroundDay = Color(0xFF545861)
val NavigationBackgroundNight = Color(0xFF323539)

// Screen
val ButtonBackgroundDay = Color(0xFFA7A7A7)
val ButtonBackgroundNight = Color(0xFF707070)
val TextForegroundDay = Color(0xFF000000)
val TextForegroundNight = Color(0xFFFFFFFF)

// Notification
val NotificationBackgroundDay = Color(0xFFF9F9F9)
val NotificationBackgroundNight = Color(0xFF000000)

// Backgrounds
val BackgroundPrimaryLight = Color(0xFFF9F9F9)
val BackgroundPrimaryDark = Color(0xFF000000)
val BackgroundSecondaryLight = Color(0xFFFFFFFF)
val BackgroundSecondaryDark = Color(0xFF1C1C1E)
val BackgroundRedTouchedSecondaryLight = Color(0xFFFF5656)
val BackgroundRedTouchedSecondaryDark = Color(0xFFAB0F11)

// Information Background
val InformationBackgroundLight = Color(0xFF6EC6FF)
val InformationBackgroundDark = Color(0xFF0069C0)

// Error
val ErrorBackgroundLight = Color(0xFFD05CE3)
val ErrorBackgroundDark = Color(0xFF6A0080)

// Exception
val ExceptionBackgroundLight = Color(0xFFFF7961)
val ExceptionBackgroundDark = Color(0xFFBA000D)

// OpenVpn
val OpenvpnBackgroundLight = Color(0xFFFFC947)
val OpenvpnBackgroundDark = Color(0xFFC66900)
