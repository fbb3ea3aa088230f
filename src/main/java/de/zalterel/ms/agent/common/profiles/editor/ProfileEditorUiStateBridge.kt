/*
 * Keeps three versions of a VPN profile for the editor: the last saved one, the one being edited
 * in the UI, and a snapshot taken when a submenu is entered. setIfEmpty fills both the saved and
 * edited versions from a profile only once, after normalizing it. clear resets all three versions
 * so that setIfEmpty can fill them again. update merges new data into the edited state through
 * ProfileHelper.mergeProfile, and afterSave replaces the saved version.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper

class ProfileEditorUiStateBridge {
    // profile as it was last saved, used to detect changes
    var savedState: VpnProfileConfig? = null

    // current ui state, edited without saving the profile
    var state: VpnProfileConfig? = null

    // copy of the state taken when entering a submenu
    var subMenuTempState: VpnProfileConfig? = null

    fun setIfEmpty(profile: VpnProfileConfig) {
        // Does nothing while a state exists, so clear must run before a different profile can be
        // loaded. openVpnConfig must be non-null, or the !! accesses below throw a
        // NullPointerException.
        if (this.state == null) {
            // unknown redirect gateway values fall back to NOFLAGS, a missing value stays missing
            if (profile.openVpnConfig?.redirectGateway != null &&
                profile.openVpnConfig?.redirectGateway != "NOFLAGS" &&
                profile.openVpnConfig?.redirectGateway != "ipv6" &&
                profile.openVpnConfig?.redirectGateway != "ipv6 !ipv4") {
                // Example: "def1" becomes "NOFLAGS", while "ipv6" and "ipv6 !ipv4" are kept as
                // they are.
                profile.openVpnConfig?.redirectGateway = "NOFLAGS"
            }
            // Only an explicit false clears the credentials; a null credentialsRememberMe leaves
            // them as they are.
            if (profile.credentialsRememberMe == false) {
                profile.openVpnConfig!!.credentials = Pair("", "")
            }
            // Null lists become empty lists, so editor code can iterate over them without null
            // checks.
            if (profile.openVpnConfig?.remotes == null) {
                profile.openVpnConfig?.remotes = emptyList()
            }
            if (profile.openVpnConfig?.dnsServers == null) {
                profile.openVpnConfig?.dnsServers = emptyList()
            }
            if (profile.openVpnConfig?.includeRoutes == null) {
                profile.openVpnConfig?.includeRoutes = emptyList()
            }
            if (profile.openVpnConfig?.excludeRoutes == null) {
                profile.openVpnConfig?.excludeRoutes = emptyList()
            }
            if (profile.fullyQualifiedDomainNameVpnGateways == null) {
                profile.fullyQualifiedDomainNameVpnGateways = emptyList()
            }
            if (profile.fullyQualifiedDomainNameNetGateways == null) {
                profile.fullyQualifiedDomainNameNetGateways = emptyList()
            }
            if (profile.allowedApplications == null) {
                profile.allowedApplications = emptyList()
            }
            if (profile.disallowedApplications == null) {
                profile.disallowedApplications = emptyList()
            }
            if (profile.excludedWlanSsids == null) {
                profile.excludedWlanSsids = emptyList()
            }
            // Free-text OpenVPN settings default to "" rather than staying null.
            if (profile.openVpnConfig!!.cipher == null) {
                profile.openVpnConfig!!.cipher = ""
            }
            if (profile.openVpnConfig!!.auth == null) {
                profile.openVpnConfig!!.auth = ""
            }
            if (profile.openVpnConfig!!.mtu == null) {
                profile.openVpnConfig!!.mtu = ""
            }
            if (profile.openVpnConfig!!.connectRetry == null) {
                profile.openVpnConfig!!.connectRetry = ""
            }
            if (profile.openVpnConfig!!.connectRetryMax == null) {
                profile.openVpnConfig!!.connectRetryMax = ""
            }
            if (profile.openVpnConfig!!.verb == null) {
                profile.openVpnConfig!!.verb = ""
            }

            // The passed profile object is normalized in place and kept as savedState, so the
            // caller's instance changes. state receives the result of deepCopy() instead.
            this.savedState = profile
            this.state = profile.deepCopy()
        }
    }

    fun clear() {
        this.savedState = null
        this.state = null
        this.subMenuTempState = null
    }

    fun update(newData: VpnProfileConfig) {
        // Calls made before setIfEmpty, or after clear, are ignored.
        if (this.state != null) {
            this.state = ProfileHelper.mergeProfile(newData, this.state!!)
        }
    }

    /**
     * Creates a deep copy of the current state and updates the menu temp state.
     */
    fun enterSubmenu() {
        // If state is null, the snapshot is reset to null as well.
        this.subMenuTempState = this.state?.deepCopy()
    }

    /**
     * Stores a copy of the profile that was just saved.
     */
    fun afterSave(newData: VpnProfileConfig) {
        // state is not touched here.
        this.savedState = newData.deepCopy()
    }
}
