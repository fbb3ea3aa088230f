/*
 * Mutable record of one VPN profile: its configuration text, state flags and type code, plus lists
 * of gateway names, allowed and disallowed apps and disallowed SSIDs, with data class equality and
 * copy.
 */
package de.zalterel.ms.agent.dataconverter.vpnprofiles

data class VpnProfile(
	var id: Long,
	var title: String,
	var vpnConfig: String,
	var isActive: Boolean,
	var isReadOnly: Boolean,
	var isMonitoringRequested: Boolean,
	var profileType: Int,
	var isFallbackRequired: Boolean,
	var uUId: String,
	var isOnWidget: Boolean,
	var isTwoFactorRequired: Boolean,
	var fullyQualifiedDomainNameNetGateways: List<String>,
	var fullyQualifiedDomainNameVpnGateways: List<String>,
	var allowedApplications: List<String>,
	var disallowedApplications: List<String>,
	var disallowedSsids: List<String>
)
