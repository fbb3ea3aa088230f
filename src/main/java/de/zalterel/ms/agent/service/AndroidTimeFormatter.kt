/*
 * Turns Unix timestamps into German-style "day.month.year, hour:minute:second" text in the
 * device's default time zone, with one variant that also shows milliseconds.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.service.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidTimeFormatter @Inject constructor() : TimeFormatter {
    private val simpleDateFormatSeconds = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss", Locale.GERMAN);
    private val simpleDateFormatMillis = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss.SSS", Locale.GERMAN);

    /**
     * The input is milliseconds since the epoch and is passed to the calendar unchanged.
     */
    override fun getFormattedTimeFromMillis(value: Long): String {
        val calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        return simpleDateFormatMillis.format(calendar.time).toString();
    }

    override fun getFormattedTimeFromSeconds(value: Long): String {
        val calendar = Calendar.getInstance();
        // Seconds are scaled to milliseconds, so 90 becomes 90000 ms, which is 01:30 past midnight
        // on 01.01.1970 in UTC.
        calendar.setTimeInMillis(value * 1000);
        return simpleDateFormatSeconds.format(calendar.time).toString();
    }
}
