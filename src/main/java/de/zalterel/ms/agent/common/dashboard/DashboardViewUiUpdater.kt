package de.zalterel.ms.agent.common.dashboard

/**
 * Lets the logic ask a view to redraw without knowing the view type.
 */
interface DashboardViewUiUpdater {
    /**
     * Method to trigger the view to update its appearance.
     */
    fun triggerUpdate()
}
