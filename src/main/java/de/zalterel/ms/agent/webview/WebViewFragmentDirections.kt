/*
 * Builds the navigation actions that leave the web view screen: switching between the privacy and
 * EULA pages, or going on to the dashboard from either page. The two page-switch actions put the
 * target MoreTile in their arguments Bundle under the key "type", the same key WebViewFragmentArgs
 * reads. The dashboard actions carry no arguments. Callers reach the private action classes only
 * through the companion factory functions, which return them typed as NavDirections.
 */
package de.zalterel.ms.agent.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.more.MoreTile
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain directions.
 */
class WebViewFragmentDirections private constructor() {
  private data class ActionPrivacyToEula(
    val type: MoreTile
  ) : NavDirections {
    /**
     * The action id selects the edge in the navigation graph, and the Bundle below supplies that
     * edge's argument.
     */
    override val actionId: Int = R.id.action_privacy_to_eula

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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

  private data class ActionEulaToPrivacy(
    val type: MoreTile
  ) : NavDirections {
    override val actionId: Int = R.id.action_eula_to_privacy

    override val arguments: Bundle
      /**
       * Follows the same storage rule as ActionPrivacyToEula; the two classes differ only in their
       * action id.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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

  companion object {
    /**
     * Because the action classes are data classes, two actions built with the same tile compare
     * equal.
     */
    public fun actionPrivacyToEula(type: MoreTile): NavDirections =
        ActionPrivacyToEula(type)

    public fun actionEulaToPrivacy(type: MoreTile): NavDirections = ActionEulaToPrivacy(type)

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so the dashboard receives no
     * tile.
     */
    public fun actionEulaToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eula_to_dashboard)

    public fun actionPrivacyToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_privacy_to_dashboard)
  }
}
