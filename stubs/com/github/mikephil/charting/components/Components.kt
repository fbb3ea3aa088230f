// Stand-in for MPAndroidChart's chart components: the axes, the legend and the description.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}

open class AxisBase : ComponentBase() {
    var labelCount = 6
    var valueFormatter = ValueFormatter()
}

class XAxis : AxisBase() {
    /**
     * Only two positions exist here; MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase()

class Legend : ComponentBase()

class Description : ComponentBase() {
    var text = "Description Label"
}
