/*
 * Data binding setters that take Providers and set a RecyclerView's adapter, layout manager or
 * layout params. Each value comes from the provider's get() when the binding runs.
 */
package de.zalterel.ms.agent.adapter

import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider

@Suppress("unused")
object TileButtonsRecyclerViewBindingsAdapter
{
    @BindingAdapter("setRecyclerViewAdapter")
    @JvmStatic
    fun setRecyclerViewAdapter(recyclerView: RecyclerView, adapter: Provider<RecyclerView.Adapter<*>>?)
    {
        // A null provider leaves the RecyclerView with no adapter.
        recyclerView.adapter = adapter?.get()
    }

    @JvmStatic
    @BindingAdapter("setLayoutManager")
    fun setlayoutManager(recyclerView: RecyclerView, layoutManager: Provider<RecyclerView.LayoutManager>?) {
        // A null provider sets the layout manager to null.
        recyclerView.layoutManager = layoutManager?.get()
    }

    @JvmStatic
    @BindingAdapter("setLayoutParams")
    fun setLayoutParams(recyclerView: RecyclerView, layoutParams: Provider<FrameLayout.LayoutParams>?) {
        // A null provider sets the layout params to null.
        recyclerView.layoutParams = layoutParams?.get()
    }
}
