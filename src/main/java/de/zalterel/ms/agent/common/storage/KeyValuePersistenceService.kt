/*
 * Declares a typed key-value store in which each value type has a getter and a setter that take
 * the value first and the key second.
 */
package de.zalterel.ms.agent.common.storage

interface KeyValuePersistenceService {
    fun getInteger(forKey: String): Int
    fun setInteger(value: Int, forKey: String)

    fun getLong(forKey: String): Long
    fun setLong(value: Long, forKey: String)

    fun getBoolean(forKey: String): Boolean
    fun setBoolean(value: Boolean, forKey: String)

    fun getString(forKey: String): String
    fun setString(value: String, forKey: String)

    fun getDouble(forKey: String): Double
    fun setDouble(value: Double, forKey: String)

    fun getStringSet(forKey: String): Set<String>
    fun setStringSet(value: Set<String>, forKey: String)

    /**
     * Getters return non-null values even for absent keys, so this is the way to tell a missing
     * key from a stored default.
     */
    fun hasKey(forKey: String): Boolean
    fun remove(forKey: String)

    fun clear()
}
