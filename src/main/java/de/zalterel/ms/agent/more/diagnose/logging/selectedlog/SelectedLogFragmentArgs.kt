/*
 * Holds the two navigation arguments of the selected log screen, the connection id and the entry
 * type. It converts them to and from a Bundle or a SavedStateHandle under the keys "connectionId"
 * and "type". The writers store the type as Parcelable or Serializable depending on what EntryType
 * implements, and the readers cast it back. Both readers throw IllegalArgumentException when a key
 * is missing or the type is null, so every round trip needs both values.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import de.zalterel.ms.agent.common.more.diagnose.logging.EntryType

import java.io.Serializable

/**
 * connectionId is a plain Long; the fragment treats -666 as no specific connection.
 */
data class SelectedLogFragmentArgs(
    val connectionId: Long,
    val type: EntryType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("connectionId", this.connectionId)
        // The check is made on the EntryType class, not on the value, so every call takes the same
        // branch. An enum implements Serializable and takes the second branch unless it also
        // implements Parcelable. A type that is neither throws.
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

    /**
     * Mirrors toBundle with the same keys and type rules, for use where arguments live in a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["connectionId"] = this.connectionId
        if (Parcelable::class.java.isAssignableFrom(EntryType::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
            result["type"] = this.type as Serializable
        } else {
            throw UnsupportedOperationException(EntryType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectedLogFragmentArgs {
            // Sets the class loader so that a Parcelable type can be read back with the app's
            // classes.
            bundle.classLoader = SelectedLogFragmentArgs::class.java.classLoader
            val __connectionId : Long
            // getLong returns 0 for a missing key, so presence is checked first and a missing id
            // throws instead.
            if (bundle.containsKey("connectionId")) {
                __connectionId = bundle.getLong("connectionId")
            } else {
                throw IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue")
            }
            val __type : EntryType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(EntryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
                    // A stored value of another class makes this cast throw ClassCastException.
                    __type = bundle.get("type") as EntryType?
                } else {
                    throw UnsupportedOperationException(EntryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return SelectedLogFragmentArgs(__connectionId, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectedLogFragmentArgs {
            // Nullable because a handle can hold null under a key that is present; that case is
            // rejected below.
            val __connectionId : Long?
            if (savedStateHandle.contains("connectionId")) {
                __connectionId = savedStateHandle["connectionId"]
                if (__connectionId == null) {
                    throw IllegalArgumentException("Argument \"connectionId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue")
            }
            val __type : EntryType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(EntryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
                    __type = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(EntryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null at this point, so they smart-cast to the constructor's
            // non-null parameters.
            return SelectedLogFragmentArgs(__connectionId, __type)
        }
    }
}
