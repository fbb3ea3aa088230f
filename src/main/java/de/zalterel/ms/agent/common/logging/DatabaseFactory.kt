/*
 * Builds the client database from an Android Context by creating a SQLite driver and passing it to
 * the adapter setup. Every createDatabase call creates a new driver.
 */
package de.zalterel.ms.agent.common.logging

import android.content.Context

import de.zalterel.ms.vpnclient.db.VpnClientDatabase

class DatabaseFactory(private val context: Context) {
    fun createDatabase(): VpnClientDatabase {
        val driverFactory = DriverFactory(context)
        return createVpnClientDatabase(driverFactory.createDriver())
    }
}
