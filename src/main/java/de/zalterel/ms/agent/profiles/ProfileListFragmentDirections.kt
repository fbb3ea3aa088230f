/*
 * Builds NavDirections for the three navigation actions that leave the profile list. The two
 * editor actions carry a profile uuid and an onDemandIsEditable flag in a Bundle, and the QR scan
 * action carries no arguments. Callers reach these only through the companion factories, which
 * return the NavDirections interface.
 */
package de.zalterel.ms.agent.profiles

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zalterel.ms.agent.R

/**
 * The private constructor leaves only the companion factories usable.
 */
class ProfileListFragmentDirections private constructor() {
  private data class ActionNavigationProfileListToNavigationProfileEditor(
    public val uuid: String,
    public val onDemandIsEditable: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
      R.id.action_navigation_profile_list_to_navigation_profile_editor

    /**
     * Computed on each access, so every caller gets a new Bundle; the keys must match the argument
     * names the editor destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putBoolean("onDemandIsEditable", this.onDemandIsEditable)
        return result
      }
  }

  private data class ActionNavigationProfileListToNavigationWireguardEditor(
    public val uuid: String,
    public val onDemandIsEditable: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
      R.id.action_navigation_profile_list_to_navigation_wireguard_editor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putBoolean("onDemandIsEditable", this.onDemandIsEditable)
        return result
      }
  }

  public companion object {
    public fun actionNavigationProfileListToNavigationProfileEditor(uuid: String,
        onDemandIsEditable: Boolean): NavDirections =
        ActionNavigationProfileListToNavigationProfileEditor(uuid, onDemandIsEditable)

    public fun actionNavigationProfileListToNavigationWireguardEditor(uuid: String,
        onDemandIsEditable: Boolean): NavDirections =
        ActionNavigationProfileListToNavigationWireguardEditor(uuid, onDemandIsEditable)

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle.
     */
    public fun actionNavigationProfileListToNavigationWireguardQrscan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_list_to_navigation_wireguard_qrscan)
  }
}
