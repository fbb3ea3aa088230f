/*
 * Shared setup for the line chart variants, run before each subclass's own init block. It puts
 * three x labels at the bottom and shows only the left axis, with four labels formatted by
 * YAxisFormatter.
 */
package de.zalterel.ms.agent.adapter

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis

abstract class LineChartBaseView(context: Context, attrs: AttributeSet) : LineChart(context, attrs)
{
    init
    {
        xAxis.labelCount = 3
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        axisRight.isEnabled = false

        axisLeft.valueFormatter = YAxisFormatter()
        axisLeft.labelCount = 4

        val description = Description()
        // An empty text means the chart draws no description label.
        description.text = ""

        setDescription(description)
        // Read by accessibility services, since the chart itself has no text content.
        contentDescription = "Graphical representation of the transmitted data"
    }
}
