/*
 * Declares conversions of a time value, in seconds or milliseconds, to display text.
 */
package de.zalterel.ms.agent.common.service

interface TimeFormatter {
    fun getFormattedTimeFromSeconds(value: Long): String
    fun getFormattedTimeFromMillis(value: Long): String
}
