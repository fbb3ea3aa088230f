/*
 * Connects the public VpnClientDatabase companion to the internal implementation through
 * extensions on its KClass. schema returns VpnClientDatabaseImpl.Schema, and newInstance builds a
 * new VpnClientDatabaseImpl from the driver and three adapters. JvmName sets the name of the Java
 * class that holds these functions.
 */
@file:JvmName("VpnClientDatabaseImplKt")

package de.zalterel.ms.vpnclient.db.common

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import de.zalterel.ms.vpnclient.db.Clientlog
import de.zalterel.ms.vpnclient.db.Connection
import de.zalterel.ms.vpnclient.db.Openvpnlog
import de.zalterel.ms.vpnclient.db.VpnClientDatabase

import kotlin.reflect.KClass

public val KClass<VpnClientDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = VpnClientDatabaseImpl.Schema

public fun KClass<VpnClientDatabase>.newInstance(
  driver: SqlDriver,
  clientlogAdapter: Clientlog.Adapter,
  connectionAdapter: Connection.Adapter,
  openvpnlogAdapter: Openvpnlog.Adapter,
): VpnClientDatabase = VpnClientDatabaseImpl(driver, clientlogAdapter, connectionAdapter,
    openvpnlogAdapter)
