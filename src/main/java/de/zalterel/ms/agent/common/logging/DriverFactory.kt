/*
 * Creates the Android SQLite driver for the file "vpnclient.db". The generated schema creates the
 * database on first use, and foreign key enforcement is turned on each time a connection is
 * configured.
 */
package de.zalterel.ms.agent.common.logging

import android.content.Context

import androidx.sqlite.db.SupportSQLiteDatabase

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import de.zalterel.ms.vpnclient.db.VpnClientDatabase

class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(
            schema = VpnClientDatabase.Schema,
            context = context,
            name = "vpnclient.db",
            callback = object : AndroidSqliteDriver.Callback(
                schema = VpnClientDatabase.Schema
            ) {
                // onConfigure runs before the database is created, upgraded or opened. Enabling
                // foreign keys here makes reference rules apply to every later statement, because
                // SQLite leaves them off for each new connection by default.
                override fun onConfigure(db: SupportSQLiteDatabase) {
                    super.onConfigure(db)
                    db.setForeignKeyConstraintsEnabled(true)
                }
            }
        )
    }
}
