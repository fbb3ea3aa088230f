/*
 * Contract for reading managed app configuration (the restrictions Bundle plus the manifest's
 * RestrictionEntry list) section by section, and for registering callbacks under identifiers that
 * triggerUpdate can run.
 */
package de.zalterel.ms.agent.utils

import android.content.RestrictionEntry
import android.os.Bundle

interface RestrictionsResolver {
    fun fetchGlobalSettings(applicationRestrictions: Bundle, manifestRestrictions: List<RestrictionEntry>)
    fun fetchManagedConfigAsync()
    fun fetchManagedConfig()
    fun fetchMS(applicationRestrictions: Bundle, manifestRestrictions: List<RestrictionEntry>)
    fun fetchSUN(applicationRestrictions: Bundle, manifestRestrictions: List<RestrictionEntry>)
    fun addUpdateHandler(identifier: String, func: () -> Unit)
    fun removeUpdateHandler(identifier: String)
    fun triggerUpdate()
}
