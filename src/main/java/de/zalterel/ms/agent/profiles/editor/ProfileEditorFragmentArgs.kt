/*
 * Holds the two navigation arguments of the profile editor and converts them to and from a Bundle
 * or a SavedStateHandle, both keyed by the strings uuid and onDemandIsEditable. The writers use
 * the same keys the readers check, so a round trip gives back equal values, and a missing or null
 * argument fails with IllegalArgumentException.
 */
package de.zalterel.ms.agent.profiles.editor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileEditorFragmentArgs(
  val uuid: String,
  val onDemandIsEditable: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uuid", this.uuid)
    result.putBoolean("onDemandIsEditable", this.onDemandIsEditable)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uuid", this.uuid)
    result.set("onDemandIsEditable", this.onDemandIsEditable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileEditorFragmentArgs {
      // Sets the class loader so the bundle's values are read with the loader that loaded this
      // class.
      bundle.setClassLoader(ProfileEditorFragmentArgs::class.java.classLoader)
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        // A missing key and a stored null both throw, so uuid is never null once parsed.
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }

      val __onDemandIsEditable : Boolean
      // getBoolean returns false for a missing key, so this key check is what makes the argument
      // required instead of defaulting to false.
      if (bundle.containsKey("onDemandIsEditable")) {
        __onDemandIsEditable = bundle.getBoolean("onDemandIsEditable")
      } else {
        throw IllegalArgumentException("Required argument \"onDemandIsEditable\" is missing and does not have an android:defaultValue")
      }

      return ProfileEditorFragmentArgs(__uuid, __onDemandIsEditable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileEditorFragmentArgs {
      val __uuid : String?
      if (savedStateHandle.contains("uuid")) {
        __uuid = savedStateHandle["uuid"]
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }

      val __onDemandIsEditable : Boolean?
      if (savedStateHandle.contains("onDemandIsEditable")) {
        __onDemandIsEditable = savedStateHandle["onDemandIsEditable"]
        // The handle stores objects, so unlike the bundle path a stored null can reach this point
        // and is rejected instead of being read as false.
        if (__onDemandIsEditable == null) {
          throw IllegalArgumentException("Argument \"onDemandIsEditable\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onDemandIsEditable\" is missing and does not have an android:defaultValue")
      }

      // Both values are known to be non-null here because every null path above throws.
      return ProfileEditorFragmentArgs(__uuid, __onDemandIsEditable)
    }
  }
}
