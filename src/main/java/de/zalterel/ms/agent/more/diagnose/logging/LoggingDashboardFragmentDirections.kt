/*
 * Builds navigation actions from the logging dashboard to a selected-log destination. Each factory
 * in the companion object wraps a connection id and an entry type in a private NavDirections data
 * class. Navigation reads actionId to pick the destination and reads arguments to get a fresh
 * Bundle. Both action classes write the same two keys, "connectionId" and "type", so the receiving
 * destinations must read those exact names.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.more.diagnose.logging.EntryType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain these actions.
 */
class LoggingDashboardFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationLoggingToSelectedLogFragment(connectionId: Long, type: EntryType):
        NavDirections = ActionNavigationLoggingToSelectedLogFragment(connectionId, type)

    /**
     * Takes the same arguments as the factory above but carries a different action id, so the
     * caller chooses the destination by choosing the factory.
     */
    public fun actionNavigationLoggingToNavigationSelectedlog2(connectionId: Long, type: EntryType):
        NavDirections = ActionNavigationLoggingToNavigationSelectedlog2(connectionId, type)
  }

  private data class ActionNavigationLoggingToSelectedLogFragment(
    public val connectionId: Long,
    public val type: EntryType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_logging_to_selectedLogFragment

    /**
     * Computed on every access, so each read returns a new Bundle built from the current fields.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("connectionId", this.connectionId)
        // Picks the storage form by checking EntryType's class. Parcelable wins if both interfaces
        // apply, and Serializable comes next, which covers enums because java.lang.Enum implements
        // it. If neither applies, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(EntryType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(EntryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavigationLoggingToNavigationSelectedlog2(
    public val connectionId: Long,
    public val type: EntryType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_logging_to_navigation_selectedlog2

    /**
     * Packs the arguments exactly as the other action does, so the two differ only in actionId.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("connectionId", this.connectionId)
        if (Parcelable::class.java.isAssignableFrom(EntryType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(EntryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
