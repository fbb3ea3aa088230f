/*
 * Formats a count of seconds as hours, minutes and seconds, each zero-padded to two digits.
 */
package de.zalterel.ms.agent.common.service

object TimeFormatterHelper {

    fun secondsToTime(seconds:Int):String{
        // For 3725: hours 1, minutes 2, seconds 5, giving 01:02:05; hours above 99 keep all their
        // digits.
        val hours: Int = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remaining = seconds % 3600 % 60

        val hoursText: String = if (hours < 10) "0$hours" else "$hours"
        val minutesText: String = if (minutes < 10) "0$minutes" else "$minutes"
        val remainingText: String = if (remaining < 10) "0$remaining" else "$remaining"

        return "$hoursText:$minutesText:$remainingText"
    }
}
