/*
 * Passes a query text listener from a data binding attribute straight to a framework SearchView.
 */
package de.zalterel.ms.agent.adapter

import android.widget.SearchView
import androidx.databinding.BindingAdapter

object SearchViewBindingsAdapter {
    @BindingAdapter("setOnQueryTextListener")
    @JvmStatic
    fun bindOnQueryTextListener(searchView: SearchView, onQueryTextListener: SearchView.OnQueryTextListener) {
        searchView.setOnQueryTextListener(onQueryTextListener)
    }
}
