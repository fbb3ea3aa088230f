/*
 * Holds the single result of getLastInsertedConnectionId, which is null when no connection rows
 * exist.
 */
package de.zalterel.ms.vpnclient.db

public data class GetLastInsertedConnectionId(
  public val id: Long?,
)
