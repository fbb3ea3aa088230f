/*
 * Assembles the typed database from a driver. Each of the three generated tables gets an adapter
 * that maps its integer column to Kotlin Int instead of the default Long.
 */
@file:JvmName("DriverFactoryKt")

package de.zalterel.ms.agent.common.logging

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlDriver

import de.zalterel.ms.vpnclient.db.Clientlog
import de.zalterel.ms.vpnclient.db.Connection
import de.zalterel.ms.vpnclient.db.Openvpnlog
import de.zalterel.ms.vpnclient.db.VpnClientDatabase

fun createVpnClientDatabase(driver: SqlDriver): VpnClientDatabase {
    // Each generated Adapter takes one column adapter for every custom-typed column, so here each
    // table has one Int-mapped column.
    val clientlogAdapter = Clientlog.Adapter(IntColumnAdapter)
    val connectionAdapter = Connection.Adapter(IntColumnAdapter)
    val openvpnlogAdapter = Openvpnlog.Adapter(IntColumnAdapter)
    return VpnClientDatabase(
        driver = driver,
        clientlogAdapter = clientlogAdapter,
        connectionAdapter = connectionAdapter,
        openvpnlogAdapter = openvpnlogAdapter
    )
}
