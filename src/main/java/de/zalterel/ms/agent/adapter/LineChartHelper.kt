/*
 * Turns lists of download and upload numbers into a two-series LineData for the charts. Both
 * public functions end in updateData, and initWithZeroes gives a flat starting chart of a given
 * length.
 */
package de.zalterel.ms.agent.adapter

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

object LineChartHelper
{
    // For example, count 3 yields two series, each with entries (0,0), (1,0) and (2,0).
    fun initWithZeroes(count : Int) : LineData
    {
        val down : MutableList<Double> = ArrayList(count)

        for(i in 0 until count)
        {
            down.add(0.0)
        }

        val up : MutableList<Double> = ArrayList(count)

        for(i in 0 until count)
        {
            up.add(0.0)
        }

        return update(down, up)
    }

    fun update(download: List<Double>, upload : List<Double>) : LineData
    {
        val downData = transformData(download)
        val upData = transformData(upload)
        return updateData(downData, upData)
    }

    private fun transformData(data: List<Double>): List<Entry>
    {
        // The x value is the list index, so [1.5, 2.0] becomes the entries (0,1.5) and (1,2.0).
        val entries : MutableList<Entry> = ArrayList(data.count())
        data.forEachIndexed { index, value ->
            entries.add(Entry(index.toFloat(), value.toFloat()))
        }
        return entries
    }

    private fun updateData(download: List<Entry>, upload : List<Entry>): LineData
    {
        val downChart = LineDataSet(download, "Download")
        downChart.setDrawCircles(false)
        downChart.setDrawCircleHole(false)
        // The data set's default colour is removed, so the download line is drawn only in the
        // single colour added next; the upload line keeps the library default.
        downChart.colors.clear()
        downChart.colors.add(Color.parseColor("#E74C3C"))

        val upChart = LineDataSet(upload, "Upload")
        upChart.setDrawCircles(false)
        downChart.setDrawCircleHole(false)
        return LineData(listOf(downChart, upChart))
    }
}
