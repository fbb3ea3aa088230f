package de.zalterel.ms.agent.common.utils

object StringConverter {
    /**
     * "a, b,,c" gives [a, b, c]; blank entries are dropped.
     */
    fun commaSeparatedStringToList(value: String): List<String> =
        value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
