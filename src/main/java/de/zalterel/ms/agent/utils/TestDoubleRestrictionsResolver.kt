/*
 * Test double for RestrictionsResolver that records each fetch call it receives and ignores the
 * update-handler methods.
 */
package de.zalterel.ms.agent.utils

import android.content.RestrictionEntry
import android.os.Bundle

class TestDoubleRestrictionsResolver : RestrictionsResolver {

    /**
     * Each fetch call appends a comma and its own name, so fetchMS followed by fetchSUN leaves
     * ",fetchMS,fetchSUN".
     */
    var spy = ""

    override fun fetchManagedConfigAsync() {
        spy += ",fetchManagedConfigAsync"
    }

    override fun fetchManagedConfig() {
        spy += ",fetchManagedConfig"
    }

    override fun fetchGlobalSettings(
        applicationRestrictions: Bundle,
        manifestRestrictions: List<RestrictionEntry>
    ) {
        spy += ",fetchGlobalSettings"
    }

    override fun fetchMS(
        applicationRestrictions: Bundle,
        manifestRestrictions: List<RestrictionEntry>
    ) {
        spy += ",fetchMS"
    }

    override fun fetchSUN(
        applicationRestrictions: Bundle,
        manifestRestrictions: List<RestrictionEntry>
    ) {
        spy += ",fetchSUN"
    }

    /**
     * Handlers are not stored, so triggerUpdate never runs any callback.
     */
    override fun addUpdateHandler(identifier: String, func: () -> Unit) {}
    override fun removeUpdateHandler(identifier: String) {}
    override fun triggerUpdate() {}
}
