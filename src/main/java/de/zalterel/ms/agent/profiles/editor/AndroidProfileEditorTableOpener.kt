/*
 * Opens the list editor for one kind of profile entry by navigating from the profile editor to the
 * universal list fragment.
 */
package de.zalterel.ms.agent.profiles.editor

import android.app.Activity
import android.content.Context

import androidx.navigation.findNavController

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTableOpener
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTypes

import javax.inject.Inject

class AndroidProfileEditorTableOpener @Inject constructor(private val context: Context) : ProfileEditorTableOpener {
    /**
     * The injected context must be an Activity that hosts nav_host_fragment, or the cast or the
     * NavController lookup throws.
     */
    override fun openProfileEditorTable(type: ProfileEditorTypes) {
        (context as Activity).findNavController(R.id.nav_host_fragment)
            .navigate(ProfileEditorFragmentDirections.actionNavigationVpnprofileeditorToUniversalListFragment(type))
    }
}
