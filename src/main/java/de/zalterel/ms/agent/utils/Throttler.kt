package de.zalterel.ms.agent.utils

import java.util.Timer
import java.util.TimerTask

/**
 * A throttler executes [runMe] immediately, and blocks calls to [throttle] if a new call was issued within [delayInMs]
 */
class Throttler(private val delayInMs: Long) {
    /**
     * With a 1000 ms delay, calls at 0 and 500 ms run once, and a call at 1200 ms runs again.
     */
    @Volatile
    private var blocked = false
    private var timer: Timer? = null

    fun throttle(overwrite: Boolean = false, runMe: () -> Unit) {
        // An overwrite call runs at once and leaves the blocked flag and the timer untouched.
        if (overwrite) {
            runMe()
            return
        }
        if (blocked) {
            return
        }

        blocked = true
        // Block for [delayInMs] milliseconds, does not alter state if another throttle call comes in
        timer = Timer().also {
            // The task runs on the Timer's own thread and clears the flag after delayInMs.
            it.schedule(object : TimerTask() {
                override fun run() {
                    blocked = false
                    it.cancel()
                }
            }, delayInMs)
        }

        runMe()
    }
}
