/*
 * Keeps one VpnProfilesImpl in a companion field, created on the first call. Later calls return
 * that same instance and ignore the database argument they pass.
 */
package de.zalterel.ms.agent.dataconverter.vpnprofiles

import de.zalterel.ms.agent.dataconverter.database.DatabaseBase

class VpnProfilesFactory {
    companion object {
        private var instance: VpnProfiles? = null

        // this method is not thread safe
        fun createSingelton(databaseBase: DatabaseBase): VpnProfiles {
            if(instance == null)
                instance = VpnProfilesImpl(databaseBase)

            return instance!!
        }

    }

}
