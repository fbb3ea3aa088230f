/*
 * Reads, inserts and deletes rows of the openvpnlog table through a SqlDriver. Both reads filter
 * message by substring. They are built as private Query subclasses that bind their arguments on
 * each execute and listen on openvpnlog. Rows are mapped by position, with the error column
 * decoded through openvpnlogAdapter. Each write notifies openvpnlog listeners afterwards so those
 * queries re-run.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class OpenVpnLogQueries(
  driver: SqlDriver,
  private val openvpnlogAdapter: Openvpnlog.Adapter,
) : TransacterImpl(driver) {
  /**
   * Indices 0 to 4 assume the column order id, connection_id, timestamp, error, message. id is
   * forced non-null with !!.
   */
  public fun <T : Any> selectAllOpenVpnLogs(value: String, mapper: (
    id: Long,
    connection_id: Long?,
    timestamp: Long?,
    error: Int?,
    message: String?,
  ) -> T): Query<T> = SelectAllOpenVpnLogsQuery(value) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3)?.let { openvpnlogAdapter.errorAdapter.decode(it) },
      cursor.getString(4)
    )
  }

  public fun selectAllOpenVpnLogs(value_: String): Query<Openvpnlog> = selectAllOpenVpnLogs(value_) {
      id, connection_id, timestamp, error, message ->
    Openvpnlog(
      id,
      connection_id,
      timestamp,
      error,
      message
    )
  }

  public fun <T : Any> selectOpenVpnLogsByConnectionId(
    connection_id: Long?,
    value: String,
    mapper: (
      id: Long,
      connection_id: Long?,
      timestamp: Long?,
      error: Int?,
      message: String?,
    ) -> T,
  ): Query<T> = SelectOpenVpnLogsByConnectionIdQuery(connection_id, value) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3)?.let { openvpnlogAdapter.errorAdapter.decode(it) },
      cursor.getString(4)
    )
  }

  public fun selectOpenVpnLogsByConnectionId(connection_id: Long?, value_: String): Query<Openvpnlog> =
      selectOpenVpnLogsByConnectionId(connection_id, value_) { id, connection_id, timestamp, error,
      message ->
    Openvpnlog(
      id,
      connection_id,
      timestamp,
      error,
      message
    )
  }

  public fun insertOpenVpnLog(
    connection_id: Long?,
    timestamp: Long?,
    error: Int?,
    message: String?,
  ) {
    driver.execute(1741440002,
        "INSERT INTO openvpnlog(connection_id, timestamp, error, message) VALUES (?, ?, ?, ?)", 4) {
          bindLong(0, connection_id)
          bindLong(1, timestamp)
          // error is encoded to Long through the adapter; null stays null and binds as SQL NULL.
          bindLong(2, error?.let { openvpnlogAdapter.errorAdapter.encode(it) })
          bindString(3, message)
        }
    // Only openvpnlog listeners are notified, so connection queries do not re-run.
    notifyQueries(1741440002) { emit ->
      emit("openvpnlog")
    }
  }

  public fun deleteOpenVpnLogs() {
    driver.execute(82284159, "DELETE FROM openvpnlog", 0)
    notifyQueries(82284159) { emit ->
      emit("openvpnlog")
    }
  }

  public fun deleteOpenVpnLogsByConnectionId(connection_id: Long?) {
    // connection_id = NULL never matches in SQL, so a null argument switches the text to IS ?.
    // With 7, the statement reads connection_id = ? and binds 7. Because the text varies, no fixed
    // statement identifier is passed.
    driver.execute(null, """DELETE FROM openvpnlog WHERE connection_id ${(if (connection_id == null)
        "IS" else "=")} ?""", 1) {
      bindLong(0, connection_id)
    }
    notifyQueries(-1594331409) { emit ->
      emit("openvpnlog")
    }
  }

  private inner class SelectAllOpenVpnLogsQuery<out T : Any>(
    public val value: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("openvpnlog", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("openvpnlog", listener = listener)
    }

    /**
     * value is wrapped in % on both sides, so "fail" matches "auth failed". An empty value matches
     * every non-null message, a null message never matches, and % or _ inside value act as
     * wildcards.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(934130467, """SELECT * FROM openvpnlog WHERE message LIKE '%'|| ? || '%'""",
        mapper, 1) {
      bindString(0, value)
    }

    override fun toString(): String = "OpenVpnLog.sq:selectAllOpenVpnLogs"
  }

  private inner class SelectOpenVpnLogsByConnectionIdQuery<out T : Any>(
    public val connection_id: Long?,
    public val value: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("openvpnlog", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("openvpnlog", listener = listener)
    }

    /**
     * Uses the same IS/= switch as deleteOpenVpnLogsByConnectionId. There are two parameters,
     * connection_id at 0 and the message filter at 1, combined with AND.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM openvpnlog WHERE connection_id ${(if (connection_id ==
        null) "IS" else "=")} ? AND message LIKE '%'|| ? || '%'""", mapper, 2) {
      bindLong(0, connection_id)
      bindString(1, value)
    }

    override fun toString(): String = "OpenVpnLog.sq:selectOpenVpnLogsByConnectionId"
  }
}
