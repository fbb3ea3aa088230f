/*
 * Turns an x-axis value into seconds at five seconds per point: for example, 58 gives (60 − 58) ×
 * 5 = "10s".
 */
package de.zalterel.ms.agent.adapter

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisFormatter5Minutes : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val secondsGone = 60 - value.toInt()
        return "${secondsGone * 5}s"
    }
}
