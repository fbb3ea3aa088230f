/*
 * Stands in for TimeServiceHelper with a clock frozen at SUPPLIED_EPOCH, so every now() returns
 * the same Instant.
 */
package de.zalterel.ms.agent.common.service

import kotlinx.datetime.Instant

class TestDoubleTimeServiceHelper : TimeServiceHelper {

    override fun now(): Instant {
        return Instant.fromEpochMilliseconds(SUPPLIED_EPOCH_MILLISECONDS)
    }

    companion object {
        /**
         * Constants are in seconds; ONE_DAY is 86400.
         */
        const val ONE_HOUR = 3600L
        const val ONE_DAY = 24 * ONE_HOUR
        const val SUPPLIED_EPOCH = 946684800L
        const val SUPPLIED_EPOCH_MILLISECONDS = SUPPLIED_EPOCH * 1000
    }

}
