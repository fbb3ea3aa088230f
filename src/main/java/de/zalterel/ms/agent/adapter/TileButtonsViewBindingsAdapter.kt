/*
 * Data binding setters that change one padding side of a view and keep the other three from the
 * view's current padding.
 */
package de.zalterel.ms.agent.adapter

import android.view.View
import androidx.databinding.BindingAdapter

object TileButtonsViewBindingsAdapter {

    @BindingAdapter("setStartPadding")
    @JvmStatic
    fun bindStartPadding(view: View, startPadding: Int)
    {
        // setPadding takes left, top, right, bottom, so the start value goes into the left slot
        // whatever the layout direction.
        view.setPadding(startPadding, view.paddingTop, view.paddingRight, view.paddingBottom)
    }

    @BindingAdapter("setEndPadding")
    @JvmStatic
    fun bindEndPadding(view: View, endPadding: Int)
    {
        // The end value goes into the right slot, again regardless of layout direction.
        view.setPadding(view.paddingLeft, view.paddingTop, endPadding, view.paddingBottom)
    }

    @BindingAdapter("setTopPadding")
    @JvmStatic
    fun bindTopPadding(view: View, topPadding: Int)
    {
        // Keeps the current left, right and bottom padding and changes only the top.
        view.setPadding(view.paddingLeft, topPadding, view.paddingRight, view.paddingBottom)
    }

    @BindingAdapter("setBottomPadding")
    @JvmStatic
    fun bindBottomPadding(view: View, bottomPadding: Int)
    {
        // Keeps the current left, top and right padding and changes only the bottom.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
    }
}
