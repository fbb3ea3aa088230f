/*
 * Converts the web view screen's single MoreTile argument to and from a Bundle or
 * SavedStateHandle, always under the key "type". toBundle and toSavedStateHandle write the tile,
 * and fromBundle and fromSavedStateHandle read it back, so a round trip through either container
 * gives an equal data class. Each method checks at runtime which interface MoreTile implements and
 * stores or reads the tile accordingly. If MoreTile implements neither interface, the method
 * throws UnsupportedOperationException. The readers also throw IllegalArgumentException when the
 * key is absent or holds null.
 */
package de.zalterel.ms.agent.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.zalterel.ms.agent.more.MoreTile
import java.io.Serializable

data class WebViewFragmentArgs(
  val type: MoreTile
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a tile type implementing both is written with
    // putParcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same selection as toBundle, but both branches pass through the handle's single set
    // call rather than typed put methods.
    if (Parcelable::class.java.isAssignableFrom(MoreTile::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MoreTile::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(MoreTile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the loader the Bundle uses to unmarshal parcelled values, so a Parcelable tile is
      // rebuilt with the classes that loaded this type.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __type : MoreTile?
      if (bundle.containsKey("type")) {
        // Either interface is enough for reading, because bundle.get returns the stored object
        // whichever put call wrote it, and the cast then checks that it is a MoreTile.
        if (Parcelable::class.java.isAssignableFrom(MoreTile::class.java) ||
            Serializable::class.java.isAssignableFrom(MoreTile::class.java)) {
          __type = bundle.get("type") as MoreTile?
        } else {
          throw UnsupportedOperationException(MoreTile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // type property is non-null.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __type : MoreTile?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(MoreTile::class.java) ||
            Serializable::class.java.isAssignableFrom(MoreTile::class.java)) {
          // Reads the value by key with the same interface check as fromBundle, but no class
          // loader is set on this path.
          __type = savedStateHandle.get<MoreTile?>("type")
        } else {
          throw UnsupportedOperationException(MoreTile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__type)
    }
  }
}
