/*
 * Read access to stored VPN profiles: a presence check and the full list.
 */
package de.zalterel.ms.agent.dataconverter.vpnprofiles

interface VpnProfiles {
	fun exists(): Boolean?
	fun get(): List<VpnProfile>
}
