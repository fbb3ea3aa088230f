package de.zalterel.ms.agent.common.service

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Service for time operations with a uniform representation of time.
 *
 * @constructor Creates the TimeService with a platform specific implementation of a TimeServiceHelper
 * @property helper The helper class for platform specific time information
 */
class TimeService(private val helper: TimeServiceHelper) {

    /* PUBLIC DEFINITIONS */

    /**
     * Returns the current UNIX time as long. The value is in seconds.
     */
    fun getUnixTimestamp(): Long {
        // All times come from the helper, so a fixed helper makes every result here deterministic.
        return helper.now().epochSeconds
    }

    /**
     * Returns the current UNIX time as Long. The value is in milliseconds.
     */
    fun getUnixTimestampMilliseconds(): Long {
        return helper.now().toEpochMilliseconds()
    }

    /* PRIVATE HELPER */

    /**
     * Returns the system default timezone. If it can't be determined, it reverts to UTC.
     */
    private fun getTimeZone(): TimeZone {
        // Falls back only on IllegalTimeZoneException. Other exceptions propagate.
        return try {
            TimeZone.currentSystemDefault()
        } catch (e: IllegalTimeZoneException) {
            TimeZone.UTC
        }
    }

    /**
     * Returns the value in the appropriate date time unit and calculated to now
     *
     * @param value The value that should be added to now
     * @param unit The DateTimeUnit
     * @param timeZone The TimeZone of that moment
     */
    private fun securePlusToNow(value: Int, unit: DateTimeUnit, timeZone: TimeZone): Instant {
        // Any runtime failure of the zoned addition is retried in UTC. now() is read again, so the
        // retry may start from a slightly later instant.
        return try {
            helper.now().plus(value, unit, timeZone)
        } catch (e: RuntimeException) {
            helper.now().plus(value, unit, TimeZone.UTC)
        }
    }

    /* PUBLIC TIME MANIPULATION METHODS */

    /**
     * Returns the UNIX time stamp in 1 Month. The value is in seconds according to the personal timezone.
     */
    fun getUnixTimestampInOneMonth(): Long {
        val timeZone = getTimeZone()
        // A calendar month in the local zone, not a fixed number of seconds. Months differ in
        // length.
        return securePlusToNow(1, DateTimeUnit.MONTH, timeZone).epochSeconds
    }

    /**
     * Returns the UNIX time stamp of yesterday. The value is in seconds according to the personal timezone.
     */
    fun getUnixTimestampOfYesterday(): Long {
        val timeZone = getTimeZone()
        // A calendar day in the local zone. Across a daylight-saving change this can be 23 or 25
        // hours.
        return securePlusToNow(-1, DateTimeUnit.DAY, timeZone).epochSeconds
    }

    /**
     * Returns the UNIX time stamp of the next day with the scheduled time in hour of day.
     *
     * @param hour The hour of the day
     */
    fun getUnixTimeStampOfTomorrow(hour: Int): Long {
        val timeZone = getTimeZone()
        val tomorrow = securePlusToNow(1, DateTimeUnit.DAY, timeZone)
        // Falls back to the UTC date if the local conversion fails. The final conversion below
        // still uses the local zone.
        val tomorrowHandled = try {
            tomorrow.toLocalDateTime(timeZone)
        } catch (e: RuntimeException) {
            tomorrow.toLocalDateTime(TimeZone.UTC)
        }
        // hour must be 0..23 or the LocalDateTime constructor throws. With hour 8 the result is
        // tomorrow at 08:00:00.000 local time.
        return LocalDateTime(
            tomorrowHandled.year,
            tomorrowHandled.month,
            tomorrowHandled.dayOfMonth,
            hour,
            0,
            0,
            0
        ).toInstant(timeZone).epochSeconds
    }

    /* STATIC HELPER */

    companion object {

        /**
         * Returns a human readable date and time for logging. The milliseconds to datetime output
         * function is used for this.The time format is ISO-8601.
         *
         * @param value The timestamp in milliseconds
         */
        fun getLogTime(value: Long): String {
            // Always rendered in UTC, whatever the device zone, so log lines from different
            // devices compare directly.
            return Instant.fromEpochMilliseconds(value)
                .toLocalDateTime(TimeZone.UTC)
                .toString()
        }
    }
}
