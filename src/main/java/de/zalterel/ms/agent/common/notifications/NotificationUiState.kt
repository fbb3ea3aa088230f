/*
 * Immutable notification content: an error-icon flag and display text, defaulting to no icon.
 */
package de.zalterel.ms.agent.common.notifications

data class NotificationUiState(
    val errorIcon: Boolean = false,
    val text: String = ""
)
