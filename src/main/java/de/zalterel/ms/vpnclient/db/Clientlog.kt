/*
 * Holds one client log row as read by the queries, and its Adapter maps the Int type to a Long
 * column.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.ColumnAdapter

public data class Clientlog(
  public val id: Long,
  public val connection_id: Long?,
  public val timestamp: Long?,
  public val type: Int?,
  public val message: String?,
) {
  public class Adapter(
    public val typeAdapter: ColumnAdapter<Int, Long>,
  )
}
