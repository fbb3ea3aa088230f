/*
 * Supplies the NavDirections for leaving the more screen. The settings and diagnose actions carry
 * no arguments, while the webview action carries the chosen MoreTile under the key "type".
 */
package de.zalterel.ms.agent.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zalterel.ms.agent.R
import java.io.Serializable

class MoreFragmentDirections private constructor() {
  private data class ActionNavigationMoreToNavigationWebview(
    public val type: MoreTile
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_more_to_navigation_webview

    /**
     * A new Bundle is built each time this property is read.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // MoreTile is a Kotlin enum, and enums are Serializable but not Parcelable, so the second
      // branch stores the value and the exception is not reached for this type.
      if (Parcelable::class.java.isAssignableFrom(MoreTile::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MoreTile::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(MoreTile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionNavigationMoreToNavigationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_navigation_settings)

    public fun actionNavigationMoreToNavigationDiagnose(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_navigation_diagnose)

    public fun actionNavigationMoreToNavigationWebview(type: MoreTile): NavDirections =
        ActionNavigationMoreToNavigationWebview(type)
  }
}
