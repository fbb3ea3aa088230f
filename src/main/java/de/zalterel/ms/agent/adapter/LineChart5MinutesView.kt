/*
 * A line chart variant whose x-axis labels come from XAxisFormatter5Minutes, with theme-coloured
 * labels and touch turned off.
 */
package de.zalterel.ms.agent.adapter

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.color.MaterialColors
import de.zalterel.ms.agent.R

class LineChart5MinutesView(context: Context, attrs: AttributeSet) : LineChartBaseView(context, attrs)
{
    companion object
    {
        // Companion constant 60, readable from other code as LineChart5MinutesView.points.
        const val points = 60
    }

    init
    {
        xAxis.valueFormatter = XAxisFormatter5Minutes()

        val labelColor = MaterialColors.getColor(this, R.attr.textForeground)

        xAxis.textColor = labelColor
        axisLeft.textColor = labelColor
        legend.textColor = labelColor

        // With touch off, the chart takes no gestures such as zoom, drag or highlight.
        isTouchEnabled = false
    }
}
