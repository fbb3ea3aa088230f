/*
 * Wraps SQL statements on the connection table as typed calls over a SqlDriver. Reads return Query
 * objects that map each row by column position into a caller's mapper or a Connection, decoding
 * the error column from Long to Int through connectionAdapter. Writes run their statement and then
 * notify listeners on the tables they touch, so live queries re-run.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ConnectionLogQueries(
  driver: SqlDriver,
  private val connectionAdapter: Connection.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position, so indices 0 to 5 must match the table's column order. id is
   * forced non-null with !!, while a null error stays null and skips decoding.
   */
  public fun <T : Any> selectAllConnections(mapper: (
    id: Long,
    start: Long?,
    end: Long?,
    has_error: Boolean?,
    error: Int?,
    message: String?,
  ) -> T): Query<T> = Query(158563037, arrayOf("connection"), driver, "ConnectionLog.sq",
      "selectAllConnections", "SELECT * FROM connection") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getBoolean(3),
      cursor.getLong(4)?.let { connectionAdapter.errorAdapter.decode(it) },
      cursor.getString(5)
    )
  }

  public fun selectAllConnections(): Query<Connection> = selectAllConnections { id, start, end,
      has_error, error, message ->
    Connection(
      id,
      start,
      end,
      has_error,
      error,
      message
    )
  }

  /**
   * Same mapping as selectAllConnections, but runs through SelectConnectionByIdQuery, which binds
   * id into a WHERE clause.
   */
  public fun <T : Any> selectConnectionById(id: Long, mapper: (
    id: Long,
    start: Long?,
    end: Long?,
    has_error: Boolean?,
    error: Int?,
    message: String?,
  ) -> T): Query<T> = SelectConnectionByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getBoolean(3),
      cursor.getLong(4)?.let { connectionAdapter.errorAdapter.decode(it) },
      cursor.getString(5)
    )
  }

  public fun selectConnectionById(id: Long): Query<Connection> = selectConnectionById(id) { id_,
      start, end, has_error, error, message ->
    Connection(
      id_,
      start,
      end,
      has_error,
      error,
      message
    )
  }

  /**
   * As an aggregate without GROUP BY, MAX(id) returns exactly one row even on an empty table,
   * where id is null; that is why the mapper receives a nullable id.
   */
  public fun <T : Any> getLastInsertedConnectionId(mapper: (id: Long?) -> T): Query<T> = Query(279267472,
      arrayOf("connection"), driver, "ConnectionLog.sq", "getLastInsertedConnectionId",
      "SELECT MAX(id) AS id FROM connection") { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun getLastInsertedConnectionId(): Query<GetLastInsertedConnectionId> =
      getLastInsertedConnectionId { id ->
    GetLastInsertedConnectionId(
      id
    )
  }

  public fun insertConnection(
    start: Long?,
    end: Long?,
    has_error: Boolean?,
    error: Int?,
    message: String?,
  ) {
    // Parameter positions 0 to 4 follow the column list of the INSERT. error is encoded through
    // the adapter before binding, and null values bind as SQL NULL.
    driver.execute(-193220924,
        "INSERT INTO connection(start, end, has_error, error, message) VALUES (?, ?, ?, ?, ?)", 5) {
          bindLong(0, start)
          bindLong(1, end)
          bindBoolean(2, has_error)
          bindLong(3, error?.let { connectionAdapter.errorAdapter.encode(it) })
          bindString(4, message)
        }
    // Makes queries listening on connection, such as selectAllConnections, re-run and see the new
    // row.
    notifyQueries(-193220924) { emit ->
      emit("connection")
    }
  }

  public fun updateConnection(
    start: Long?,
    end: Long?,
    has_error: Boolean?,
    error: Int?,
    message: String?,
    id: Long,
  ) {
    // Every column is overwritten, so passing null for a field clears it rather than keeping the
    // old value. id at position 5 only picks the row.
    driver.execute(-1694838572,
        "UPDATE connection SET start = ?, end = ?, has_error = ?, error = ?,  message = ? WHERE id = ?", 6) {
          bindLong(0, start)
          bindLong(1, end)
          bindBoolean(2, has_error)
          bindLong(3, error?.let { connectionAdapter.errorAdapter.encode(it) })
          bindString(4, message)
          bindLong(5, id)
        }
    notifyQueries(-1694838572) { emit ->
      emit("connection")
    }
  }

  public fun deleteConnection(id: Long) {
    driver.execute(-1932006602, "DELETE FROM connection WHERE id = ?", 1) {
          bindLong(0, id)
        }
    // Listeners on clientlog and openvpnlog are notified as well as connection, so queries over
    // those tables also re-run after a delete.
    notifyQueries(-1932006602) { emit ->
      emit("clientlog")
      emit("connection")
      emit("openvpnlog")
    }
  }

  public fun deleteConnections() {
    driver.execute(237337597, "DELETE FROM connection", 0)
    notifyQueries(237337597) { emit ->
      emit("clientlog")
      emit("connection")
      emit("openvpnlog")
    }
  }

  /**
   * Keeps id so that each execute re-binds it. Because it listens on connection, any write that
   * notifies that table makes this query re-run.
   */
  private inner class SelectConnectionByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("connection", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("connection", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(397032889, """SELECT * FROM connection WHERE id = ?""", mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "ConnectionLog.sq:selectConnectionById"
  }
}
