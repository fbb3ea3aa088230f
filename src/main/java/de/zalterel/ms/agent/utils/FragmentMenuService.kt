package de.zalterel.ms.agent.utils

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Creates option menu for [Fragment] from libary [MenuProvider] callback
 * @param onCreate is a callback for [MenuProvider.onCreateMenu]
 * @param onItemSelected is a callback for [MenuProvider.onMenuItemSelected]
 */
fun Fragment.prepareMenu(onCreate: (Menu, MenuInflater) -> Unit, onItemSelected: (MenuItem) -> Boolean) {
    // Call only while the fragment is attached and has a view; requireActivity and
    // viewLifecycleOwner throw otherwise.
    val menuHost: MenuHost = requireActivity()

    // Tied to the view lifecycle at RESUMED, so items show only while resumed and the provider is
    // removed when the view is destroyed.
    menuHost.addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            onCreate(menu, menuInflater)
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return onItemSelected(menuItem)
        }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)
}
