/*
 * Classifies VPN profiles by their numeric profileType and merges an update profile into a stored
 * one. The predicates compare profileType against the companion constants, and each extension form
 * only delegates to its plain counterpart. mergeProfile changes old in place, field by field, and
 * hands the same object back.
 */
package de.zalterel.ms.agent.common.profiles

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig

class ProfileHelper {
	companion object {
		const val MOBSEC = 0
		const val CUSTOM = 1
		const val CUSTOM_LEGACY = 2
		const val UNC = 4

		/**
		 * Only type MOBSEC (0) matches; for example, a profileType of 1 or 4 returns false.
		 */
		fun isMs(profile: VpnProfileConfig): Boolean {
			return profile.profileType == MOBSEC
		}

		/**
		 * Member extension of the companion, so the companion must be in scope at the call site.
		 */
		fun VpnProfileConfig.isMobSec(): Boolean {
			return isMs(this)
		}

		fun VpnProfileConfig.isSunConfig(): Boolean {
			return isSUN(this)
		}

		fun isSUN(profile: VpnProfileConfig): Boolean {
			return profile.profileType == UNC
		}

		fun isCustom(profile: VpnProfileConfig): Boolean {
			// Both custom codes count here: a profileType of 1 or 2 returns true, 0 or 4 returns
			// false.
			return profile.profileType == CUSTOM || profile.profileType == CUSTOM_LEGACY
		}

		fun VpnProfileConfig.isCustomEditable(): Boolean {
			return isCustom(this)
		}

		/**
		 * Copies every non-null field of [new] into [old] and returns [old].
		 * An empty redirectGateway clears the one of [old].
		 */
		fun mergeProfile(
			new: VpnProfileConfig,
			old: VpnProfileConfig
		): VpnProfileConfig {
			// A null field in new means "leave unchanged", so a field can't be cleared this way.
			if (new.title != null) old.title = new.title

			// If new has no openVpnConfig, all these checks fail; if old has none, the safe-call
			// assignments do nothing and those values are dropped.
			if (new.openVpnConfig?.nonEditableParameters != null) old.openVpnConfig?.nonEditableParameters =
				new.openVpnConfig?.nonEditableParameters

			if (new.openVpnConfig?.certificateAuthority != null) old.openVpnConfig?.certificateAuthority =
				new.openVpnConfig?.certificateAuthority

			if (new.openVpnConfig?.certificate != null) old.openVpnConfig?.certificate = new.openVpnConfig?.certificate

			if (new.openVpnConfig?.key != null) old.openVpnConfig?.key = new.openVpnConfig?.key

			if (new.openVpnConfig?.credentials != null) old.openVpnConfig?.credentials =
				new.openVpnConfig?.credentials

			if (new.openVpnConfig?.remotes != null) old.openVpnConfig?.remotes = new.openVpnConfig?.remotes

			if (new.openVpnConfig?.dnsServers != null) old.openVpnConfig?.dnsServers =
				new.openVpnConfig?.dnsServers

			if (new.openVpnConfig?.includeRoutes != null) old.openVpnConfig?.includeRoutes =
				new.openVpnConfig?.includeRoutes

			if (new.openVpnConfig?.excludeRoutes != null) old.openVpnConfig?.excludeRoutes =
				new.openVpnConfig?.excludeRoutes

			if (new.openVpnConfig?.cipher != null) old.openVpnConfig?.cipher = new.openVpnConfig?.cipher

			if (new.openVpnConfig?.auth != null) old.openVpnConfig?.auth = new.openVpnConfig?.auth

			if (new.openVpnConfig?.mtu != null) old.openVpnConfig?.mtu = new.openVpnConfig?.mtu

			if (new.openVpnConfig?.verb != null) old.openVpnConfig?.verb = new.openVpnConfig?.verb

			// A non-null value is applied as given, but an empty string is a delete request: ""
			// sets old's redirectGateway to null.
			if (new.openVpnConfig?.redirectGateway != null)
				if (new.openVpnConfig?.redirectGateway == "") old.openVpnConfig?.redirectGateway = null
				else old.openVpnConfig?.redirectGateway = new.openVpnConfig?.redirectGateway

			if (new.openVpnConfig?.connectRetry != null) old.openVpnConfig?.connectRetry =
				new.openVpnConfig?.connectRetry

			if (new.openVpnConfig?.connectRetryMax != null) old.openVpnConfig?.connectRetryMax =
				new.openVpnConfig?.connectRetryMax

			// These fields sit directly on the profile, so they are merged even when either
			// openVpnConfig is null.
			if (new.isActive != null) old.isActive = new.isActive

			if (new.isMonitoringRequested != null) old.isMonitoringRequested = new.isMonitoringRequested

			if (new.isOnWidget != null) old.isOnWidget = new.isOnWidget

			if (new.isTwoFactorRequired != null) old.isTwoFactorRequired = new.isTwoFactorRequired

			if (new.fullyQualifiedDomainNameNetGateways != null) old.fullyQualifiedDomainNameNetGateways =
				new.fullyQualifiedDomainNameNetGateways

			if (new.fullyQualifiedDomainNameVpnGateways != null) old.fullyQualifiedDomainNameVpnGateways =
				new.fullyQualifiedDomainNameVpnGateways

			if (new.allowedApplications != null) old.allowedApplications = new.allowedApplications

			if (new.disallowedApplications != null) old.disallowedApplications =
				new.disallowedApplications

			if (new.excludedWlanSsids != null) old.excludedWlanSsids = new.excludedWlanSsids

			if (new.credentialsRememberMe != null) old.credentialsRememberMe = new.credentialsRememberMe

			// The caller's old object comes back, now carrying the merged values.
			return old
		}
	}

}
