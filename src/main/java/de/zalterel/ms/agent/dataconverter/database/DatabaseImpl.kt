/*
 * Implements Database against the file mobilesecurity.db, reached through the inherited context;
 * VPN profiles come from their shared factory instance, which is built with this object.
 */
package de.zalterel.ms.agent.dataconverter.database

import android.content.Context

import de.zalterel.ms.agent.dataconverter.vpnprofiles.VpnProfiles
import de.zalterel.ms.agent.dataconverter.vpnprofiles.VpnProfilesFactory

class DatabaseImpl(context: Context?) : DatabaseBase(context) {

	override val vpnProfiles: VpnProfiles
		get() = VpnProfilesFactory.createSingelton(this)

	/**
	 * Returns null rather than false when there is no context.
	 */
	override fun exists(): Boolean? {
		return context?.getDatabasePath("mobilesecurity.db")?.exists()
	}

	/**
	 * Does nothing when the context is null.
	 */
	override fun delete() {
		context?.deleteDatabase("mobilesecurity.db")
	}
}
