/*
 * Runs a callback once after a fixed delay and ignores any further delay requests until that
 * callback has finished.
 */
package de.zalterel.ms.agent.utils

import java.util.Timer
import java.util.TimerTask

class DefaultDelayer constructor(private val delayInMs: Long) : Delayer {
    @Volatile
    private var blocked: Boolean = false
    private var timer: Timer? = null

    @Synchronized
    override fun delay(runMe: () -> Unit) {
        // Requests that arrive while one is pending are dropped, not queued, so only the first of
        // a burst runs.
        if (blocked) return

        blocked = true
        timer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        runMe()
                        // The timer is cancelled after running, so its thread ends; blocked is
                        // cleared only after runMe returns.
                        this@apply.cancel()
                        blocked = false
                    }
                },
                delayInMs,
            )
        }
    }
}
