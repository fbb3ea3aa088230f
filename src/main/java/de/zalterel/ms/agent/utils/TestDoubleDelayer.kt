package de.zalterel.ms.agent.utils

/**
 * Implements the [Delayer] without any delay
 */
class TestDoubleDelayer : Delayer {
    /**
     * Calls [runMe] immediately
     */
    override fun delay(runMe: () -> Unit) {
        // This runs synchronously on the calling thread, so tests need not wait.
        runMe()
    }
}
