/*
 * Provides an in-memory test double of the key-value store backed by one HashMap. Getters fall
 * back to type defaults for missing keys: 0, 0L, false, "", 0.0 or an empty set. The class is open
 * so tests can subclass it.
 */
package de.zalterel.ms.agent.common.storage

open class TestDoubleKeyValuePersistenceInMemory : KeyValuePersistenceService {
    /**
     * Public so tests can seed or inspect entries directly. Every value type shares this one map,
     * so a key holds only the last value set, whatever its type.
     */
    val map = HashMap<String, Any>()

    override fun getInteger(forKey: String): Int {
        // A missing key gives 0, but a value of another type under the key, such as a Long, throws
        // ClassCastException because this cast is not the safe as? form.
        return map[forKey] as Int? ?: 0
    }

    override fun setInteger(value: Int, forKey: String) {
        map[forKey] = value
    }

    override fun getLong(forKey: String): Long {
        return map[forKey] as Long? ?: 0L
    }

    override fun setLong(value: Long, forKey: String) {
        map[forKey] = value
    }

    override fun getBoolean(forKey: String): Boolean {
        return map[forKey] as Boolean? ?: false
    }

    override fun setBoolean(value: Boolean, forKey: String) {
        map[forKey] = value
    }

    override fun getString(forKey: String): String {
        return map[forKey] as String? ?: ""
    }

    override fun setString(value: String, forKey: String) {
        map[forKey] = value
    }

    override fun getDouble(forKey: String): Double {
        return map[forKey] as Double? ?: 0.0
    }

    override fun setDouble(value: Double, forKey: String) {
        map[forKey] = value
    }

    override fun getStringSet(forKey: String): Set<String> {
        // The safe cast turns a missing key or a non-set value into an empty set, though the
        // element type is not checked.
        return map[forKey] as? Set<String> ?: setOf()
    }

    override fun setStringSet(value: Set<String>, forKey: String) {
        map[forKey] = value
    }

    override fun hasKey(forKey: String): Boolean {
        return  map.containsKey(forKey)

    }

    override fun remove(forKey: String) {
        map.remove(forKey)
    }

    override fun clear() {
        TODO("not implemented")
    }


}
