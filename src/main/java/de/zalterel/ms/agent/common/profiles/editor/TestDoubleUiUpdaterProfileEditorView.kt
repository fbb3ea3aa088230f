/*
 * Stores the last profile config passed to updateUICallback and returns it from getUIState after
 * filling absent fields with empty defaults, standing in for a real editor view. Call order
 * matters: getUIState throws a NullPointerException if updateUICallback has not run first. It also
 * throws if openVpnConfig is null. getUIState returns the same stored instance, changed in place,
 * so the caller's config sees the filled-in defaults too.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig

class TestDoubleUiUpdaterProfileEditorView: UIUpdaterProfileEditorView {

    /**
     * Null until updateUICallback runs; getUIState relies on it being set.
     */
    var data: VpnProfileConfig? = null


    override fun updateUICallback(dto: VpnProfileConfig){
        data = dto
    }

    override fun getUIState(): VpnProfileConfig {

        // String fields such as redirectGateway, cipher, auth, mtu, connectRetry, connectRetryMax
        // and verb are turned from null into an empty string.
        if (data!!.openVpnConfig!!.redirectGateway == null) {
            data!!.openVpnConfig!!.redirectGateway = ""
        }

        // The test is true only when the flag is exactly false; a null or true flag leaves the
        // credentials untouched.
        if (data!!.credentialsRememberMe == false) {
            data!!.openVpnConfig!!.credentials = Pair("", "")
        }

        // openVpnConfig is already known to be non-null here, because the earlier !! would have
        // thrown, so these safe calls always assign.
        if (data!!.openVpnConfig?.remotes == null) {
            data!!.openVpnConfig?.remotes = emptyList()
        }

        if (data!!.openVpnConfig?.includeRoutes == null) {
            data!!.openVpnConfig?.includeRoutes = emptyList()
        }

        if (data!!.openVpnConfig?.excludeRoutes == null) {
            data!!.openVpnConfig?.excludeRoutes = emptyList()
        }
        if (data!!.fullyQualifiedDomainNameVpnGateways == null)
            data!!.fullyQualifiedDomainNameVpnGateways = emptyList()
        if (data!!.fullyQualifiedDomainNameNetGateways == null)
            data!!.fullyQualifiedDomainNameNetGateways = emptyList()
        if (data!!.excludedWlanSsids == null)
            data!!.excludedWlanSsids = emptyList()

        if (data!!.openVpnConfig!!.cipher == null) {
            data!!.openVpnConfig!!.cipher = ""
        }
        if (data!!.openVpnConfig!!.auth == null) {
            data!!.openVpnConfig!!.auth = ""
        }
        if (data!!.openVpnConfig!!.mtu == null) {
            data!!.openVpnConfig!!.mtu = ""
        }
        if (data!!.openVpnConfig!!.connectRetry == null) {
            data!!.openVpnConfig!!.connectRetry = ""
        }
        if (data!!.openVpnConfig!!.connectRetryMax == null) {
            data!!.openVpnConfig!!.connectRetryMax = ""
        }
        if (data!!.openVpnConfig!!.verb == null) {
            data!!.openVpnConfig!!.verb = ""
        }

        return data!!
    }
}
