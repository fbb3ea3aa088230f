/*
 * Data-binding adapters let layout attributes set a view's visibility, margins, button click
 * handler and tinted background shapes. The generated binding code calls each static method with
 * the bound value, and the methods share no state. Each of the three background adapters follows
 * the same steps: load a shape resource, give it its own state, recolor it and assign it to the
 * view.
 */
package de.zalterel.ms.agent.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.models.Margin

// ViewBindingAdapter to comfortably bind data to multiple Views
object ViewBindingsAdapter {
    @BindingAdapter("setBackgroundResource")
    @JvmStatic
    fun bindBackgroundResource(view: View, backgroundResource: Int) {
        view.setBackgroundResource(backgroundResource)
    }

    @BindingAdapter("setVisibility")
    @JvmStatic
    fun bindVisibility(view: View, isVisible: Boolean) {
        // True shows the view; false uses GONE, so the view also gives up its layout space instead
        // of leaving a blank gap.
        if (isVisible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("setInverseVisibility")
    @JvmStatic
    fun bindInverseVisibility(view: View, isInverseVisible: Boolean) {
        // This is the mirror of bindVisibility: true hides the view with GONE and false shows it.
        if (isInverseVisible) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("setMargin")
    @JvmStatic
    fun bindMargin(view: View, margin: Margin) {
        // The cast requires the view's parent layout params to support margins; for other params
        // it throws ClassCastException.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.setMargins(margin.start, margin.top, margin.end, margin.bottom)

        // Assigning the params back triggers a new layout request, so the new margins take effect.
        view.layoutParams = layoutParams
    }

    @BindingAdapter("setVpnProfileViewHolderBackgroundColor")
    @JvmStatic
    fun bindVpnProfileViewHolderBackgroundColor(view: View, backgroundColor: Int) {
        // mutate() gives this view its own drawable state, so setColor does not recolor other
        // views that use the same shape. The cast requires the resource to be a shape
        // (GradientDrawable).
        val drawable =
            view.context.getDrawable(R.drawable.shape_viewholdervpnprofile)!!.mutate() as GradientDrawable

        drawable.setColor(backgroundColor)

        view.background = drawable
    }

    @BindingAdapter("setTransparentBaseFrameBackgroundColor")
    @JvmStatic
    fun bindTransparentBaseFrameBackgroundColor(view: View, backgroundColor: Int) {
        // Same as the view-holder variant: the mutated copy keeps the color change local to this
        // view.
        val drawable =
            view.context.getDrawable(R.drawable.shape_baseframe_transparent)!!.mutate() as GradientDrawable

        drawable.setColor(backgroundColor)

        view.background = drawable
    }

    @BindingAdapter("setAppCompatButtonCallback")
    @JvmStatic
    fun bindButtonCallback(
        appCompatButton: AppCompatButton,
        callback: (() -> Unit)?
    ) {
        // The callback is read when the click happens; a null callback makes the click do nothing.
        appCompatButton.setOnClickListener {
            callback?.invoke()
        }
    }

    @BindingAdapter("setUniversalViewHolderBackgroundColor")
    @JvmStatic
    fun bindUniversalViewHolderBackgroundColor(view: View, backgroundColor: Int) {
        // This is the table-frame shape, mutated so that each bound view keeps its own fill color.
        val drawable =
            view.context.getDrawable(R.drawable.shape_baseframe_table)!!.mutate() as GradientDrawable

        drawable.setColor(backgroundColor)

        view.background = drawable
    }
}
