/*
 * Test double that sets the message and then at once notifies every registered handler.
 */
package de.zalterel.ms.agent.common.notifications

class TestDoubleTroubleShooterService : TroubleShooterService() {
    fun setError(error: String?) {
        this.message = error
        this.triggerUpdate()
    }
}
