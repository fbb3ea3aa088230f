/*
 * Declares the database entry point: one query object per table group, a Schema that creates and
 * migrates the tables, and an invoke factory so callers can write VpnClientDatabase(driver,
 * adapters). Both companion members forward to extension functions in the common package, which
 * return VpnClientDatabaseImpl and its Schema.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import de.zalterel.ms.vpnclient.db.common.newInstance
import de.zalterel.ms.vpnclient.db.common.schema

interface VpnClientDatabase : Transacter {
  val clientLogQueries: ClientLogQueries

  val connectionLogQueries: ConnectionLogQueries

  val openVpnLogQueries: OpenVpnLogQueries

  val statisticQueries: StatisticQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = VpnClientDatabase::class.schema

    public operator fun invoke(
      driver: SqlDriver,
      clientlogAdapter: Clientlog.Adapter,
      connectionAdapter: Connection.Adapter,
      openvpnlogAdapter: Openvpnlog.Adapter,
    ): VpnClientDatabase = VpnClientDatabase::class.newInstance(driver, clientlogAdapter,
        connectionAdapter, openvpnlogAdapter)
  }
}
