/*
 * Opens the profile editor by navigating from the profile list, passing the uuid and an editable
 * flag that becomes true when null.
 */
package de.zalterel.ms.agent.profiles

import android.app.Activity
import android.content.Context
import androidx.navigation.findNavController
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.profiles.ProfileEditorOpener
import javax.inject.Inject

class AndroidProfileEditorOpener @Inject constructor(
    private val context: Context
) : ProfileEditorOpener {
    /**
     * Context must be an Activity hosting nav_host_fragment, or the cast throws.
     */
    override fun openProfileEditor(uuid: String, onDemandIsEditable: Boolean?) {
        val action = ProfileListFragmentDirections.actionNavigationProfileListToNavigationProfileEditor(
            uuid,
            onDemandIsEditable ?: true
        )

        (context as Activity)
            .findNavController(R.id.nav_host_fragment)
            .navigate(action)
    }
}
