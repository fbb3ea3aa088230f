/*
 * Opens the WireGuard editor by navigating from the profile list, passing the uuid and editable
 * flag unchanged.
 */
package de.zalterel.ms.agent.profiles

import android.app.Activity
import android.content.Context
import androidx.navigation.findNavController
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.profiles.WireGuardEditorOpener
import javax.inject.Inject

class AndroidWireGuardEditorOpener @Inject constructor(
    private val context: Context
) : WireGuardEditorOpener {
    /**
     * Context must be an Activity hosting nav_host_fragment, or the cast throws.
     */
    override fun openEditor(uuid: String, isEditable: Boolean) {
        val action = ProfileListFragmentDirections.actionNavigationProfileListToNavigationWireguardEditor(
            uuid,
            isEditable
        )

        (context as Activity)
            .findNavController(R.id.nav_host_fragment)
            .navigate(action)
    }
}
