/*
 * Converts the editor screen's two navigation arguments, a profile uuid string and an on-demand
 * editability flag, to and from a Bundle or a SavedStateHandle under the keys "uuid" and
 * "onDemandIsEditable". The instance methods write both values, and the companion factories read
 * them back under the same keys, so a round trip through either container gives an equal instance.
 * Both factories reject a missing key or a null value with IllegalArgumentException and never fall
 * back to a default.
 */
package de.zalterel.ms.agent.profiles.wireguard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Safe-args class providing typed access to fragment arguments
data class WireGuardProfileEditorFragmentArgs(
    val uuid: String,
    val onDemandIsEditable: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", uuid)
        result.putBoolean("onDemandIsEditable", onDemandIsEditable)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["uuid"] = uuid
        result["onDemandIsEditable"] = onDemandIsEditable
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WireGuardProfileEditorFragmentArgs {
            bundle.classLoader = WireGuardProfileEditorFragmentArgs::class.java.classLoader
            val uuid: String
            if (bundle.containsKey("uuid")) {
                // A key that is present but mapped to null is rejected as well, so the uuid is
                // never null once construction succeeds.
                uuid = bundle.getString("uuid") ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val onDemandIsEditable: Boolean
            if (bundle.containsKey("onDemandIsEditable")) {
                // The presence check above matters because getBoolean would silently return false
                // for a missing key.
                onDemandIsEditable = bundle.getBoolean("onDemandIsEditable")
            } else {
                throw IllegalArgumentException("Required argument \"onDemandIsEditable\" is missing and does not have an android:defaultValue")
            }
            return WireGuardProfileEditorFragmentArgs(uuid, onDemandIsEditable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WireGuardProfileEditorFragmentArgs {
            val uuid: String?
            if (savedStateHandle.contains("uuid")) {
                // The value is read with the declared String? type and is then checked for null
                // below.
                uuid = savedStateHandle["uuid"]
                if (uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val onDemandIsEditable: Boolean?
            if (savedStateHandle.contains("onDemandIsEditable")) {
                onDemandIsEditable = savedStateHandle["onDemandIsEditable"]
                // The Boolean? read allows null, so this check is what lets the constructor call
                // below receive a non-null flag.
                if (onDemandIsEditable == null) {
                    throw IllegalArgumentException("Argument \"onDemandIsEditable\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onDemandIsEditable\" is missing and does not have an android:defaultValue")
            }
            return WireGuardProfileEditorFragmentArgs(uuid, onDemandIsEditable)
        }
    }
}
