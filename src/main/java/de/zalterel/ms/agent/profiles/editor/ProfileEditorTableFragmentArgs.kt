/*
 * Holds the single required type argument of the table fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "type". Writing chooses Parcelable or Serializable by
 * checking the ProfileEditorTypes class. Reading accepts either kind and casts the stored value
 * back. Both readers throw IllegalArgumentException when the key is missing or holds null, so a
 * built instance always has a non-null type. Calling toBundle and then fromBundle yields an equal
 * data class.
 */
package de.zalterel.ms.agent.profiles.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTypes
import java.io.Serializable

public data class ProfileEditorTableFragmentArgs(
  public val `type`: ProfileEditorTypes
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the class, not on the value, so every instance takes the same
    // path; for an enum, the Serializable branch is taken.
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

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, for example when building a view
   * model's saved state in tests.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProfileEditorTypes::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileEditorTypes::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(ProfileEditorTypes::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileEditorTableFragmentArgs {
      // The class loader is set so that, if a Parcelable value is unparceled, its class can be
      // found when the Bundle is read.
      bundle.setClassLoader(ProfileEditorTableFragmentArgs::class.java.classLoader)
      val __type : ProfileEditorTypes?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileEditorTypes::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileEditorTypes::class.java)) {
          // If a value of another type is stored under "type", this cast throws ClassCastException
          // instead of the IllegalArgumentException thrown below.
          __type = bundle.get("type") as ProfileEditorTypes?
        } else {
          throw UnsupportedOperationException(ProfileEditorTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, giving a
        // different message.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // The smart cast from the null check lets the nullable local pass as the non-null
      // constructor parameter.
      return ProfileEditorTableFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileEditorTableFragmentArgs {
      val __type : ProfileEditorTypes?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileEditorTypes::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileEditorTypes::class.java)) {
          // SavedStateHandle holds values as Any, so the value is read untyped and then cast, just
          // like the Bundle path.
          __type = savedStateHandle.get<Any>("type") as ProfileEditorTypes?
        } else {
          throw UnsupportedOperationException(ProfileEditorTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ProfileEditorTableFragmentArgs(__type)
    }
  }
}
