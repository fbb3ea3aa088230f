// Stand-in for MPAndroidChart's chart data: points, line series and the data of a line chart.
package com.github.mikephil.charting.data

import android.graphics.Color

class Entry(val x: Float, val y: Float)

class LineDataSet(val entries: List<Entry>, val label: String) {
    val colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var circlesDrawn = true
        private set
    var circleHoleDrawn = true
        private set

    fun setDrawCircles(enabled: Boolean) {
        circlesDrawn = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        circleHoleDrawn = enabled
    }
}

class LineData(val dataSets: List<LineDataSet>) {
    private val entries get() = dataSets.flatMap { it.entries }
    /**
     * With no entries these bounds are 0 here, while MPAndroidChart's chart data keeps its initial
     * extreme float values.
     */
    val xMin get() = entries.minOfOrNull { it.x } ?: 0f
    val xMax get() = entries.maxOfOrNull { it.x } ?: 0f
    val yMin get() = entries.minOfOrNull { it.y } ?: 0f
    val yMax get() = entries.maxOfOrNull { it.y } ?: 0f
}
