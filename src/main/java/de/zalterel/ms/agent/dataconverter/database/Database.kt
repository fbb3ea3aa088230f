/*
 * Declares access to VPN profiles, plus checking whether the database exists and deleting it.
 */
package de.zalterel.ms.agent.dataconverter.database

import de.zalterel.ms.agent.dataconverter.vpnprofiles.VpnProfiles

interface Database {

    val vpnProfiles: VpnProfiles

    fun exists(): Boolean?

    fun delete()
}
