/*
 * Contract with a convert step that reports success as a Boolean and a separate cleanUp step.
 */
package de.zalterel.ms.agent.dataconverter.converter

interface Converter {
	fun convert(): Boolean
	fun cleanUp()
}
