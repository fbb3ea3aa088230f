package de.zalterel.ms.agent.utils

import android.content.ActivityNotFoundException

/**
 * Same implementation as runCatching, just with ActivityNotFoundException
 */
fun <R> runCatchingActivityNotFoundException(block: () -> R): Result<R> {
    // Only ActivityNotFoundException is caught; any other exception reaches the caller.
    return try {
        Result.success(block())
    } catch (e: ActivityNotFoundException) {
        Result.failure(e)
    }
}
