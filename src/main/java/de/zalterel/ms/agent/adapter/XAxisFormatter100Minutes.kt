/*
 * Turns an x-axis value into a minutes label counted back from 100: for example, 40 gives 100 − 40
 * = "60min".
 */
package de.zalterel.ms.agent.adapter

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisFormatter100Minutes : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val minutesGone = 100 - value.toInt()
        return "${minutesGone}min"
    }
}
