package de.zalterel.ms.agent.common.dashboard

/**
 * Common Test double implementation of the [DashboardViewUiUpdater] interface.
 */
class TestDoubleDashboardViewUiUpdater : DashboardViewUiUpdater {
    /**
     * Does nothing, so the logic can run in tests without a real view.
     */
    override fun triggerUpdate() {
        // Not needed here
    }
}
