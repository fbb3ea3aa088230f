/*
 * Sets a LineData on a LineChart from a data binding attribute, then tells the chart to recompute
 * and redraw.
 */
package de.zalterel.ms.agent.adapter

import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData

object ChartViewBindingsAdapter {
    @BindingAdapter("setChartData")
    @JvmStatic fun setChartData(view : LineChart, data : LineData) {
        view.data = data
        // The chart is told its data changed before invalidate, so the redraw uses the new data's
        // ranges.
        view.notifyDataSetChanged()
        view.invalidate()
    }
}
