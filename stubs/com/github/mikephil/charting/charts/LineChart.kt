// Stand-in for MPAndroidChart's LineChart: a plain view that keeps its data and axes and draws the lines.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

/**
 * This stub is a plain View with only a (Context, AttributeSet) constructor, whereas
 * MPAndroidChart's LineChart descends from a ViewGroup and also has a Context-only constructor.
 */
open class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()
    /**
     * Only stored here, since this stub handles no touches; in MPAndroidChart this flag switches
     * the chart's gestures on and off.
     */
    var isTouchEnabled = true
    var data: LineData? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var chartDescription = Description()
    private var xRange = 0f..1f
    private var yRange = 0f..1f
    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * density }

    fun setDescription(description: Description) {
        chartDescription = description
    }

    /** Takes the axis ranges from the current data; the y range always holds 0. */
    fun notifyDataSetChanged() {
        val data = data ?: return
        xRange = data.xMin..maxOf(data.xMax, data.xMin + 1f)
        // MPAndroidChart instead pads the data minimum by the axis spacing rather than pulling the
        // range down to 0.
        val yMin = minOf(data.yMin, 0f)
        yRange = yMin..maxOf(data.yMax, yMin + 1f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineHeight = paint.fontSpacing
        // Labels sit at evenly spaced values that end exactly on the range bounds, unlike
        // MPAndroidChart, which rounds the step to a readable interval unless the label count is
        // forced.
        val yLabels = axisLabels(axisLeft, yRange)
        val yLabelsRight = axisLabels(axisRight, yRange)
        val left = (yLabels.maxOfOrNull { paint.measureText(it.second) } ?: 0f) + 4 * density
        val right = width - (yLabelsRight.maxOfOrNull { paint.measureText(it.second) } ?: 0f) - 4 * density
        val top = lineHeight * (if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.TOP) 2 else 1)
        val bottom = height - lineHeight * (if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.BOTTOM) 2 else 1)
        if (right <= left || bottom <= top) return
        fun xOf(x: Float) = left + (x - xRange.start) / (xRange.endInclusive - xRange.start) * (right - left)
        fun yOf(y: Float) = bottom - (y - yRange.start) / (yRange.endInclusive - yRange.start) * (bottom - top)

        paint.style = Paint.Style.FILL
        paint.color = axisLeft.textColor
        paint.textAlign = Paint.Align.RIGHT
        yLabels.forEach { (value, text) -> canvas.drawText(text, left - 2 * density, yOf(value), paint) }
        paint.color = axisRight.textColor
        paint.textAlign = Paint.Align.LEFT
        yLabelsRight.forEach { (value, text) -> canvas.drawText(text, right + 2 * density, yOf(value), paint) }
        paint.color = xAxis.textColor
        paint.textAlign = Paint.Align.CENTER
        val xLabelY = if (xAxis.position == XAxis.XAxisPosition.TOP) top - paint.descent() else bottom + lineHeight
        axisLabels(xAxis, xRange).forEach { (value, text) -> canvas.drawText(text, xOf(value), xLabelY, paint) }

        val lineData = data ?: return
        paint.strokeWidth = density
        var legendX = left
        for (set in lineData.dataSets) {
            paint.color = set.colors.firstOrNull() ?: xAxis.textColor
            paint.style = Paint.Style.STROKE
            val path = Path()
            set.entries.forEachIndexed { index, entry ->
                if (index == 0) path.moveTo(xOf(entry.x), yOf(entry.y)) else path.lineTo(xOf(entry.x), yOf(entry.y))
            }
            canvas.drawPath(path, paint)
            if (set.circlesDrawn) {
                paint.style = if (set.circleHoleDrawn) Paint.Style.STROKE else Paint.Style.FILL
                set.entries.forEach { canvas.drawCircle(xOf(it.x), yOf(it.y), 2 * density, paint) }
            }
            if (legend.isEnabled) {
                paint.style = Paint.Style.FILL
                val legendY = height - paint.descent()
                canvas.drawRect(legendX, legendY - paint.textSize / 2, legendX + paint.textSize / 2, legendY, paint)
                paint.color = legend.textColor
                paint.textAlign = Paint.Align.LEFT
                canvas.drawText(set.label, legendX + paint.textSize, legendY, paint)
                legendX += paint.textSize * 2 + paint.measureText(set.label)
            }
        }
        if (chartDescription.isEnabled && chartDescription.text.isNotEmpty()) {
            paint.color = chartDescription.textColor
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(chartDescription.text, right, height - paint.descent(), paint)
        }
    }

    /** labelCount evenly spaced values over the range with their formatted labels; none while the axis is off. */
    private fun axisLabels(axis: AxisBase, range: ClosedFloatingPointRange<Float>) =
        if (!axis.isEnabled || axis.labelCount < 1) emptyList()
        else (0 until axis.labelCount).map { i ->
            val value = range.start + (range.endInclusive - range.start) * i / maxOf(axis.labelCount - 1, 1)
            value to axis.valueFormatter.getFormattedValue(value)
        }
}
