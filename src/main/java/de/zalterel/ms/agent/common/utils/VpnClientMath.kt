/*
 * Stateless helpers for display. One fits a grid of fixed-size tile buttons into the display width
 * and reports the chart area. The other renumbers a connection id so that numbering starts near 1.
 */
package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.vpnclient.db.Connection
import kotlin.math.floor

object VpnClientMath {

    fun calculateTileButton(
        buttonSize: Int,
        minPadding: Int,
        displayWidth: Int,
        displayHeight: Int,
        density: Float,
        statusBarHeight: Int,
        actionBarHeight: Int,
        callback: (Int, Int, Int, Int) -> Unit
    ) {
        // The width in dp is divided by the button size. For example, 1080 px at density 3 is 360
        // dp, and with 100 dp buttons that gives 3 columns.
        var columnCount = floor(displayWidth / density / buttonSize).toInt()

        // The leftover width is split into columnCount*2+2 gaps and converted back to px. For
        // example, (360-300)*3/8 = 22 px.
        var horizontalPadding =
            ((displayWidth / density - buttonSize * columnCount) * density / (columnCount * 2 + 2)).toInt()

        // Drop one column if the remaining padding would be too small
        if (horizontalPadding < minPadding) {
            // Only one column is dropped, even if the new padding is still below minPadding.
            columnCount -= 1
            horizontalPadding =
                ((displayWidth / density - buttonSize * columnCount) * density / (columnCount * 2 + 2)).toInt()
        }

        val chartWidth = displayWidth - (horizontalPadding * 2)
        val chartHeight =
            displayHeight - (statusBarHeight + actionBarHeight + actionBarHeight)

        callback(columnCount, horizontalPadding, chartWidth, chartHeight)
    }

    // Renumbers the id relative to the lowest id at either end of the list
    fun correctId(id: Long?, list: List<Connection>?): String {
        if (id == null) {
            return "-"
        }

        // The start id is the smaller id at the two ends, so the list is taken to be sorted in one
        // direction. A non-positive id or an empty list gives -1, and the id is then left
        // unchanged.
        val startId = when {
            id > 0 && !list.isNullOrEmpty() -> {
                if (list[0].id > list[list.size - 1].id) {
                    list[list.size - 1].id
                } else {
                    list[0].id
                }
            }
            else -> -1L
        }

        return when {
            // For example, ids 5 to 9 and id 7 give 7-(5-1) = 3, so the lowest id shows as 1. A
            // start id of 1 or less keeps the id as it is.
            startId > 1 -> id - (startId - 1)
            else -> id
        }.toString()
    }
}
