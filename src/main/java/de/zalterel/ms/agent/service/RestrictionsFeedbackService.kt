/*
 * Reports managed configuration values as keyed app states. The Bundle overload turns the bundle
 * into a map and the restriction entries into their keys, then hands off to the map overload. That
 * overload writes one state for each possible key that is not personal data.
 */
package de.zalterel.ms.agent.service

import android.content.RestrictionEntry
import android.os.Bundle

import javax.inject.Inject

class RestrictionsFeedbackService @Inject constructor(
    private val service: KeyedAppStateService,
) {
    fun reportRestrictions(actualRestrictions: Bundle, possibleRestrictions: List<RestrictionEntry>) {
        reportRestrictions(actualRestrictions.toMap(), possibleRestrictions.getKeys())
    }

    fun reportRestrictions(actualRestrictions: Map<String, Any?>, possibleRestrictions: List<String>) {
        possibleRestrictions
            .filterNot { personalDataKeys.contains(it) }
            .forEach { key ->
                service.write(KeyedAppStateData(key, actualRestrictions[key].parseData(), ""), false)
            }
    }

    companion object {
        /**
         * These keys are skipped entirely, so their values are never written.
         */
        private val personalDataKeys = setOf("allowedApplications", "disallowedApplications", "exclude_ssid")
        
        /**
         * Arrays print their elements, so an array of "a" and "b" becomes "[a, b]" instead of an
         * array reference.
         */
        private fun Any?.parseData(): String = when (this) {
            is String -> this
            is Array<*> -> this.contentToString()
            else -> this.toString()
        }

        private fun List<RestrictionEntry>.getKeys(): List<String> = this.map { it.key }

        private fun Bundle.toMap(): Map<String, Any?> =
            keySet().associateWith(::get)
    }
}
