/*
 * Stores and reads typed values in SharedPreferences behind KeyValuePersistenceService. Each
 * setter opens its own editor and commits with apply, which writes to disk asynchronously, so
 * callers don't block. Getters return a fallback for a missing key: 0, false, an empty string or
 * an empty set.
 */
package de.zalterel.ms.agent.service

import android.content.SharedPreferences
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AndroidKeyValuePersistenceService @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : KeyValuePersistenceService {

    /**
     * A missing key and a stored 0 both give 0 here, so hasKey is needed to tell them apart.
     */
    override fun getInteger(forKey: String): Int =
        sharedPreferences.getInt(forKey, 0)

    override fun setInteger(value: Int, forKey: String) {
        sharedPreferences.edit().putInt(forKey, value).apply()
    }

    override fun getLong(forKey: String): Long =
        sharedPreferences.getLong(forKey, 0)

    override fun setLong(value: Long, forKey: String) {
        sharedPreferences.edit().putLong(forKey, value).apply()
    }

    override fun getBoolean(forKey: String): Boolean =
        sharedPreferences.getBoolean(forKey, false)

    override fun setBoolean(value: Boolean, forKey: String) {
        sharedPreferences.edit().putBoolean(forKey, value).apply()
    }

    override fun getString(forKey: String): String =
        sharedPreferences.getString(forKey, "")!!

    override fun setString(value: String, forKey: String) {
        sharedPreferences.edit().putString(forKey, value).apply()
    }

    /**
     * Doubles are held as Float, so precision is lost: storing 0.1 reads back as
     * 0.10000000149011612.
     */
    override fun getDouble(forKey: String): Double =
        sharedPreferences.getFloat(forKey, 0.0f).toDouble()

    override fun setDouble(value: Double, forKey: String) {
        sharedPreferences.edit().putFloat(forKey, value.toFloat()).apply()
    }

    override fun setStringSet(value: Set<String>, forKey: String) {
        sharedPreferences.edit().putStringSet(forKey, value).apply()
    }

    override fun getStringSet(forKey: String): Set<String> =
        sharedPreferences.getStringSet(forKey, null) ?: emptySet()

    override fun hasKey(forKey: String): Boolean =
        sharedPreferences.contains(forKey)

    /**
     * Removes every key in this preferences file, including keys that were not written through
     * this class.
     */
    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    override fun remove(forKey: String) {
        sharedPreferences.edit().remove(forKey).apply()
    }
}
