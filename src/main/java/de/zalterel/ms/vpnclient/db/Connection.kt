/*
 * Holds one connection row with its start, end, error flag, error code and message, and its
 * Adapter maps the Int error to a Long column.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.ColumnAdapter

public data class Connection(
  public val id: Long,
  public val start: Long?,
  public val end: Long?,
  public val has_error: Boolean?,
  public val error: Int?,
  public val message: String?,
) {
  public class Adapter(
    public val errorAdapter: ColumnAdapter<Int, Long>,
  )
}
