package de.zalterel.ms.agent.models

/**
 * Data class used to set custom margins for views.
 * Fields can be used to set top, start, end or bottom margin.
 *
 * @property start Start margin.
 * @property top Top margin.
 * @property end End margin.
 * @property bottom Bottom margin.
 */
data class Margin(val start: Int, val top: Int, val end: Int, val bottom: Int)
