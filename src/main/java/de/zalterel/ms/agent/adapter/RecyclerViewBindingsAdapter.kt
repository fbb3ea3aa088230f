/*
 * Attaches an adapter to a RecyclerView from a data binding attribute. It sets a vertical linear
 * layout manager and adds one divider decoration drawn with a transparent line shape.
 */
package de.zalterel.ms.agent.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.R

object RecyclerViewBindingsAdapter {
    @BindingAdapter("setAdapter")
    @JvmStatic
    fun bindAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A new LinearLayoutManager is set on every call, replacing any earlier one.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // Looks for an existing DividerItemDecoration so repeated bindings do not stack dividers.
        if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is DividerItemDecoration }) {
            val itemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            // The !! throws if the drawable resource cannot be loaded.
            itemDecoration.setDrawable(ContextCompat.getDrawable(recyclerView.context, R.drawable.shape_transparentlinedivider)!!)
            recyclerView.addItemDecoration(itemDecoration)
        }
    }
}
