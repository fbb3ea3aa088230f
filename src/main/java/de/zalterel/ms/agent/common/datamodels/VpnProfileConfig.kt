/*
 * Holds one VPN profile as a serializable record whose fields are all mutable, nullable and null
 * by default, so a profile can be built or decoded partially. The WireGuard part goes through
 * ConfigSerializer rather than generated serialization. deepCopy builds a detached copy, and
 * createDefault gives the empty starting profile.
 */
package de.zalterel.ms.agent.common.datamodels

import de.zalterel.ms.wireguard.config.ConfigSerializer
import de.zalterel.ms.wireguard.config.WireGuardConfig
import de.zalterel.ms.wireguard.config.deepCopy
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each key as optional, and a
 * missing key decodes to null.
 */
@Serializable
data class VpnProfileConfig(
    var uuid: String? = null,
    var profileType: Int? = null,
    var title: String? = null,
    var openVpnConfig: OpenVpnConfig? = null,
    @Serializable(with = ConfigSerializer::class)
    var wireGuardConfig: WireGuardConfig? = null,
    var isActive: Boolean? = null,
    var isMonitoringRequested: Boolean? = null,
    var isOnWidget: Boolean? = null,
    var isTwoFactorRequired: Boolean? = null,
    var twoFactorToken: String? = null,
    var isSuspendAllowed: Boolean? = null,
    var fullyQualifiedDomainNameNetGateways: List<String>? = null,
    var fullyQualifiedDomainNameVpnGateways: List<String>? = null,
    var allowedApplications: List<String>? = null,
    var disallowedApplications: List<String>? = null,
    var excludedWlanSsids: List<String>? = null,
    var credentialsRememberMe: Boolean? = null,

) {
    /**
     * The data class copy() would share the list and nested config references. Here each list is
     * rebuilt with toList and each nested config goes through its own deepCopy, while nulls stay
     * null through the safe calls.
     */
    fun deepCopy() = VpnProfileConfig(
        uuid = uuid,
        profileType = profileType,
        title = title,
        openVpnConfig = openVpnConfig?.deepCopy(),
        wireGuardConfig = wireGuardConfig?.deepCopy(),
        isActive = isActive,
        isMonitoringRequested = isMonitoringRequested,
        isOnWidget = isOnWidget,
        isTwoFactorRequired = isTwoFactorRequired,
        twoFactorToken = twoFactorToken,
        isSuspendAllowed = isSuspendAllowed,
        fullyQualifiedDomainNameNetGateways = fullyQualifiedDomainNameNetGateways?.toList(),
        fullyQualifiedDomainNameVpnGateways = fullyQualifiedDomainNameVpnGateways?.toList(),
        allowedApplications = allowedApplications?.toList(),
        disallowedApplications = disallowedApplications?.toList(),
        excludedWlanSsids = excludedWlanSsids?.toList(),
        credentialsRememberMe = credentialsRememberMe
    )

    companion object {
        // Every field is null, so two defaults compare equal under data class equality.
        fun createDefault() = VpnProfileConfig()
    }
}
