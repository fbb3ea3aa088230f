/*
 * Maps a suspend option index to a length in whole seconds; only the last option's length comes
 * from TimeService.
 */
package de.zalterel.ms.agent.common.dashboard

import de.zalterel.ms.agent.common.service.TimeService
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Helper class for calculating suspend times.
 */
class SuspendHelper(private val timeService: TimeService) {
    companion object {
        const val NOTIFICATION_BUTTON_FUNCTION: String = "notificationButtonFunction"
    }

    /**
     * Example: selection 0 gives 900 and 1 gives 3600; any index outside 0..5 gives 0.
     */
    fun getSuspendTime(selection: Int): Long =
        when (selection) {
            0 -> 15.minutes
            1 -> 1.hours
            2 -> 2.hours
            3 -> 4.hours
            4 -> 8.hours
            // The difference of two Unix timestamps, read as seconds.
            5 -> (timeService.getUnixTimeStampOfTomorrow(6) - timeService.getUnixTimestamp()).seconds
            else -> 0.seconds
        }.inWholeSeconds
}
