/*
 * Implements the database on a single SqlDriver that is shared by every query object. The nested
 * Schema creates four tables, each with a trigger that caps its row count, and upgrades older
 * databases to version 3. Each trigger runs after an insert and deletes every row except the
 * newest ones by id. migrate works through the caller's AfterVersion callbacks in ascending order,
 * runs migrateInternal up to each callback's version before invoking it, and then finishes any
 * remaining steps.
 */
package de.zalterel.ms.vpnclient.db.common

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import de.zalterel.ms.vpnclient.db.ClientLogQueries
import de.zalterel.ms.vpnclient.db.Clientlog
import de.zalterel.ms.vpnclient.db.Connection
import de.zalterel.ms.vpnclient.db.ConnectionLogQueries
import de.zalterel.ms.vpnclient.db.OpenVpnLogQueries
import de.zalterel.ms.vpnclient.db.Openvpnlog
import de.zalterel.ms.vpnclient.db.StatisticQueries
import de.zalterel.ms.vpnclient.db.VpnClientDatabase

/**
 * Every query object uses the same driver that is passed to TransacterImpl, so statements issued
 * through any of them go through one connection source.
 */
internal class VpnClientDatabaseImpl(
  driver: SqlDriver,
  clientlogAdapter: Clientlog.Adapter,
  connectionAdapter: Connection.Adapter,
  openvpnlogAdapter: Openvpnlog.Adapter,
) : TransacterImpl(driver), VpnClientDatabase {
  public override val clientLogQueries: ClientLogQueries = ClientLogQueries(driver,
      clientlogAdapter)

  public override val connectionLogQueries: ConnectionLogQueries =
      ConnectionLogQueries(driver, connectionAdapter)

  public override val openVpnLogQueries: OpenVpnLogQueries = OpenVpnLogQueries(driver,
      openvpnlogAdapter)

  public override val statisticQueries: StatisticQueries = StatisticQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // A database at version 2 or lower is brought up to this version by the steps in
    // migrateInternal.
    public override val version: Long
      get() = 3

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // ON DELETE CASCADE removes a connection's clientlog rows when that connection is deleted,
      // provided the driver has SQLite foreign key enforcement enabled; SQLite also accepts this
      // reference before the connection table exists.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS clientlog (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |connection_id INTEGER,
          |timestamp INTEGER,
          |type INTEGER,
          |message TEXT,
          |CONSTRAINT fk_constraint_clientlog FOREIGN KEY (connection_id) REFERENCES connection (id) ON DELETE CASCADE)
          """.trimMargin(), 0)
      // When an insert leaves out has_error and error, they take the values 0 and -1.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS connection (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |start INTEGER,
          |end INTEGER,
          |has_error INTEGER DEFAULT 0,
          |error INTEGER DEFAULT -1,
          |message TEXT)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS openvpnlog (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |connection_id INTEGER,
          |timestamp INTEGER,
          |error INTEGER,
          |message TEXT,
          |CONSTRAINT fk_constraint_openvpnlog FOREIGN KEY (connection_id) REFERENCES connection (id) ON DELETE CASCADE)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS statistic (
          |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |download REAL NOT NULL,
          |upload REAL NOT NULL)
          """.trimMargin(), 0)
      // Example: after the 2001st insert, the subquery keeps ids 2 to 2001 and deletes row 1.
      // AUTOINCREMENT ids only rise, so ordering by id matches insertion order.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS twoThousandClientLogLimit
          |AFTER INSERT ON clientlog
          |BEGIN
          |DELETE FROM clientlog
          |WHERE id NOT IN (SELECT id FROM clientlog ORDER BY id DESC LIMIT 2000);
          |END
          """.trimMargin(), 0)
      // Keeps the newest 50 connections; with foreign keys enforced, deleting a connection also
      // deletes its clientlog and openvpnlog rows.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS fiftyConnectionLimit
          |AFTER INSERT ON connection
          |BEGIN
          |DELETE FROM connection
          |WHERE id NOT IN (SELECT id FROM connection ORDER BY id DESC LIMIT 50);
          |END
          """.trimMargin(), 0)
      // Keeps the newest 4000 openvpnlog rows, using the same newest-by-id rule as the clientlog
      // trigger.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS fiveThousandOpenVpnLogLimit
          |AFTER INSERT ON openvpnlog
          |BEGIN
          |DELETE FROM openvpnlog
          |WHERE id NOT IN (SELECT id FROM openvpnlog ORDER BY id DESC LIMIT 4000);
          |END
          """.trimMargin(), 0)
      // Keeps the newest 1200 statistic rows.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS statisticLimit
          |AFTER INSERT ON statistic
          |BEGIN
          |DELETE FROM statistic
          |WHERE id NOT IN (SELECT id FROM statistic ORDER BY id DESC LIMIT 1200);
          |END
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // A step runs only when the range from oldVersion to newVersion crosses it: going from 1 to 3
    // runs both blocks, while going from 2 to 3 runs only the second.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // This step adds the statistic table and its trigger; IF NOT EXISTS lets it run without
      // error when both are already present.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
        |CREATE TABLE IF NOT EXISTS statistic (
        |id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |download REAL NOT NULL,
        |upload REAL NOT NULL)
        """.trimMargin(), 0)
        driver.execute(null, """
        |CREATE TRIGGER IF NOT EXISTS statisticLimit
        |AFTER INSERT ON statistic
        |BEGIN
        |DELETE FROM statistic
        |WHERE id NOT IN (SELECT id FROM statistic ORDER BY id DESC LIMIT 1200);
        |END
        """.trimMargin(), 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        // The trigger is dropped first because CREATE TRIGGER IF NOT EXISTS would leave an
        // existing trigger of the same name unchanged; dropping it makes the database hold exactly
        // the definition below.
        driver.execute(null, "DROP TRIGGER IF EXISTS twoThousandClientLogLimit", 0)
        driver.execute(null, """
        |CREATE TRIGGER IF NOT EXISTS twoThousandClientLogLimit
        |AFTER INSERT ON clientlog
        |BEGIN
        |DELETE FROM clientlog
        |WHERE id NOT IN (SELECT id FROM clientlog ORDER BY id DESC LIMIT 2000);
        |END
        """.trimMargin(), 0)
        driver.execute(null, "DROP TRIGGER IF EXISTS fiveThousandOpenVpnLogLimit", 0)
        driver.execute(null, """
        |CREATE TRIGGER IF NOT EXISTS fiveThousandOpenVpnLogLimit
        |AFTER INSERT ON openvpnlog
        |BEGIN
        |DELETE FROM openvpnlog
        |WHERE id NOT IN (SELECT id FROM openvpnlog ORDER BY id DESC LIMIT 4000);
        |END
        """.trimMargin(), 0)
      }
      return QueryResult.Unit
    }

    // Example: old 1, new 3, and one callback with afterVersion 1. The filter keeps it because 1
    // <= 1 < 3. migrateInternal(1, 2) runs the first block, then the callback runs and lastVersion
    // becomes 2. Because 2 < 3, migrateInternal(2, 3) then runs the trigger rebuild.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // filter runs in full before forEach starts, so it always compares against oldVersion, not
      // against the values lastVersion takes inside the loop.
      callbacks.filter { callback -> lastVersion <= callback.afterVersion && callback.afterVersion <
          newVersion }.sortedWith(compareBy { callback -> callback.afterVersion }).forEach {
          callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion + 1)
        callback.block(driver)
        lastVersion = callback.afterVersion + 1
      }
      // This covers the case with no callbacks, and the case where the last callback sits below
      // newVersion - 1.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }
  }
}
