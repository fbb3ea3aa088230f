/*
 * Reads, writes and prunes rows of the clientlog table through a SqlDriver. Each select method
 * builds a Query whose mapper turns cursor columns into values, decoding type with the shared
 * adapter, and the Clientlog overloads just pass the constructor as that mapper. Every write ends
 * with notifyQueries on "clientlog". That reaches the listeners the query classes attach under the
 * same table name, so live queries re-run after inserts and deletes.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ClientLogQueries(
  driver: SqlDriver,
  private val clientlogAdapter: Clientlog.Adapter,
) : TransacterImpl(driver) {
  /**
   * Matches rows whose message contains value as a substring. An empty value matches every row
   * with a non-null message, and rows with a null message never match. The id is read as non-null,
   * so a null id would throw.
   */
  public fun <T : Any> selectAllClientLogs(value: String, mapper: (
    id: Long,
    connection_id: Long?,
    timestamp: Long?,
    type: Int?,
    message: String?,
  ) -> T): Query<T> = SelectAllClientLogsQuery(value) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3)?.let { clientlogAdapter.typeAdapter.decode(it) },
      cursor.getString(4)
    )
  }

  public fun selectAllClientLogs(value_: String): Query<Clientlog> = selectAllClientLogs(value_) {
      id, connection_id, timestamp, type, message ->
    Clientlog(
      id,
      connection_id,
      timestamp,
      type,
      message
    )
  }

  /**
   * A null connection_id is matched with IS, since = NULL never matches in SQL. For example, null
   * finds rows with no connection, and 5 finds rows of connection 5.
   */
  public fun <T : Any> selectClientLogsByConnectionId(
    connection_id: Long?,
    value: String,
    mapper: (
      id: Long,
      connection_id: Long?,
      timestamp: Long?,
      type: Int?,
      message: String?,
    ) -> T,
  ): Query<T> = SelectClientLogsByConnectionIdQuery(connection_id, value) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3)?.let { clientlogAdapter.typeAdapter.decode(it) },
      cursor.getString(4)
    )
  }

  public fun selectClientLogsByConnectionId(connection_id: Long?, value_: String): Query<Clientlog>
      = selectClientLogsByConnectionId(connection_id, value_) {
      id, connection_id_, timestamp, type, message ->
    Clientlog(
      id,
      connection_id_,
      timestamp,
      type,
      message
    )
  }

  public fun insertClientLog(
    connection_id: Long?,
    timestamp: Long?,
    type: Int?,
    message: String?,
  ) {
    driver.execute(338816, """INSERT INTO clientlog(connection_id, timestamp, type, message) VALUES (?, ?, ?, ?)""", 4) {
      bindLong(0, connection_id)
      bindLong(1, timestamp)
      // The type is stored as the Long the adapter encodes, and is decoded back when read.
      bindLong(2, type?.let { clientlogAdapter.typeAdapter.encode(it) })
      bindString(3, message)
    }
    notifyQueries(338816) { emit ->
      emit("clientlog")
    }
  }

  public fun deleteClientLogs() {
    driver.execute(-1728282267, """DELETE FROM clientlog""", 0)
    notifyQueries(-1728282267) { emit ->
      emit("clientlog")
    }
  }

  public fun deleteClientLogsByConnectionId(connection_id: Long?) {
    // The SQL text switches between IS and = depending on whether connection_id is null, so null
    // deletes the rows that have no connection.
    driver.execute(null, """
    |DELETE FROM clientlog WHERE connection_id ${ if (connection_id == null) "IS" else "=" } ?
    """.trimMargin(), 1) {
      bindLong(0, connection_id)
    }
    notifyQueries(-1482729643) { emit ->
      emit("clientlog")
    }
  }

  /**
   * Deletes connection 0 rows unless their id is among the 2000 highest in the whole table. With
   * ids 1 to 3000 all on connection 0, ids 1 to 1000 go. Rows on other or null connections stay.
   */
  public fun cleanUp() {
    driver.execute(-465485436, """
    |DELETE FROM clientlog
    |WHERE connection_id=0
    |AND id NOT IN (SELECT id FROM clientlog ORDER BY id DESC LIMIT 2000)
    """.trimMargin(), 0)
    notifyQueries(-465485436) { emit ->
      emit("clientlog")
    }
  }

  /**
   * Only rebuilds indexes and changes no rows, so no listeners are notified.
   */
  public fun reIndexClientLogs() {
    driver.execute(-617573735, """REINDEX clientlog""", 0)
  }

  private inner class SelectAllClientLogsQuery<out T : Any>(
    public val value: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("clientlog", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("clientlog", listener = listener)
    }

    /**
     * Any '%' or '_' in value acts as a wildcard, since value is spliced into a LIKE pattern.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2078118847, """SELECT * FROM clientlog WHERE message LIKE '%'|| ? || '%'""", mapper,
        1) {
      bindString(0, value)
    }

    override fun toString(): String = "ClientLog.sq:selectAllClientLogs"
  }

  private inner class SelectClientLogsByConnectionIdQuery<out T : Any>(
    public val connection_id: Long?,
    public val value: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("clientlog", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("clientlog", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT * FROM clientlog WHERE connection_id ${ if (connection_id == null) "IS" else "=" } ? AND message LIKE '%'|| ? || '%'
    """.trimMargin(), mapper, 2) {
      bindLong(0, connection_id)
      bindString(1, value)
    }

    override fun toString(): String = "ClientLog.sq:selectClientLogsByConnectionId"
  }
}
