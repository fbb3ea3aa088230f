/*
 * Builds the navigation action that leads from the profile editor to the universal list fragment
 * and carries one ProfileEditorTypes value. The outer class has a private constructor, so callers
 * get the action only through the companion factory. That factory returns it as NavDirections,
 * from which navigation reads the action id and the argument Bundle.
 */
package de.zalterel.ms.agent.profiles.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTypes
import java.io.Serializable

public class ProfileEditorFragmentDirections private constructor() {
  private data class ActionNavigationVpnprofileeditorToUniversalListFragment(
    public val `type`: ProfileEditorTypes
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_vpnprofileeditor_to_universalListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If ProfileEditorTypes is a Kotlin enum, it is
        // Serializable, so the second branch stores it. A new Bundle is built on every read of
        // arguments.
        if (Parcelable::class.java.isAssignableFrom(ProfileEditorTypes::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileEditorTypes::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ProfileEditorTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun
        /**
         * This is the only way to create the private action class from outside.
         */
        actionNavigationVpnprofileeditorToUniversalListFragment(type: ProfileEditorTypes):
        NavDirections = ActionNavigationVpnprofileeditorToUniversalListFragment(type)
  }
}
