/*
 * Data binding setters for a Spinner's adapter, its selected position and its item selection
 * listener.
 */
package de.zalterel.ms.agent.adapter

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.BindingAdapter

object SpinnerViewBindingsAdapter {
    @BindingAdapter("setArrayAdapter")
    @JvmStatic
    fun bindArrayAdapter(spinner: Spinner, adapter: ArrayAdapter<CharSequence>?) {
        // A null adapter skips setting the dropdown layout and clears the spinner's adapter.
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
    @BindingAdapter("setSelection")
    @JvmStatic
    fun bindSelection(spinner: Spinner, selection: Int) {
        spinner.setSelection(selection)
    }
    @BindingAdapter("setsetOnItemSelectedListener")
    @JvmStatic
    fun bindsetOnItemSelectedListener(spinner: Spinner, onItemSelectedListener : AdapterView.OnItemSelectedListener) {
        // Replaces any earlier listener, since a Spinner holds only one.
        spinner.onItemSelectedListener = onItemSelectedListener
    }
}
