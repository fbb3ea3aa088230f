/*
 * Callback contract for pushing a computed NotificationUiState to whatever displays it.
 */
package de.zalterel.ms.agent.common.notifications

interface NotificationUiUpdater {
    fun updateUi(state: NotificationUiState)
}
