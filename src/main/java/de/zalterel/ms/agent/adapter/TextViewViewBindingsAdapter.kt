/*
 * Shows or hides a TextView depending on whether the bound string has visible content; the text
 * itself is not assigned here.
 */
package de.zalterel.ms.agent.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewViewBindingsAdapter {
    @BindingAdapter("setText")
    @JvmStatic
    fun bindText(textView : TextView, text : String?){
        // Null, "", and whitespace-only strings such as "  " all give GONE.
        if(text.isNullOrEmpty() || text.isBlank())
        {
            textView.visibility = View.GONE
        }
        else
        {
            textView.visibility = View.VISIBLE
        }
    }
}
