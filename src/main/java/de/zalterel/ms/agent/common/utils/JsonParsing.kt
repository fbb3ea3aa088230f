/*
 * Parses a flat JSON object into a map by splitting its text on commas and then on colons. Each
 * value is typed as a string when it starts with a quote, a boolean for true or false, a Double
 * when it contains a dot, and a Long otherwise.
 */
package de.zalterel.ms.agent.common.utils

object JsonParsing {

    fun parse(json: String): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        val cleaned = json.removeSurrounding("{","}")
        val fields = cleaned.split(",")

        for (field in fields) {
            val (rawKey, rawValue) = field.split(":")
            val key = rawKey.trim().removeSurrounding("\"")
            val value = rawValue.trim()

            result[key] =
                when {
                    value.startsWith("\"") -> value.removeSurrounding("\"")
                    value == "true" -> true
                    value == "false" -> false
                    // For example, 1.5 becomes the Double 1.5, while 15 falls through to toLong.
                    value.contains(".") -> value.toDouble()
                    else -> value.toLong()
                }
        }
        return result
    }
}
