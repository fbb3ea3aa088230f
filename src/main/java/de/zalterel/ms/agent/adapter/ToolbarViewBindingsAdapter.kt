/*
 * Fills a Toolbar's menu for the current navigation destination. The log and selected-log
 * destinations share one action menu, the profile editor has its own, and every other destination
 * gets an empty menu.
 */
package de.zalterel.ms.agent.adapter

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import de.zalterel.ms.agent.R

object ToolbarViewBindingsAdapter {
    @BindingAdapter("setDestinationId")
    @JvmStatic
    fun bindDestinationId(toolbar: Toolbar, destinationId: Int) {
        // Clearing first stops menus from piling up when the destination changes, since
        // inflateMenu adds items to the existing menu.
        toolbar.menu.clear()
        when (destinationId) {
            R.id.navigation_selectedlog -> toolbar.inflateMenu(R.menu.log_action_menu)
            R.id.navigation_logging -> toolbar.inflateMenu(R.menu.log_action_menu)
            R.id.navigation_profile_editor -> toolbar.inflateMenu(R.menu.profileeditor_action_menu)
            else -> toolbar.menu.clear()
        }
    }
}
