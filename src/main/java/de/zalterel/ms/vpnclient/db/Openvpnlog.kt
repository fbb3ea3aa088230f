/*
 * Holds one row of the openvpnlog table; its Adapter converts the error column between the Kotlin
 * Int and the stored Long.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.ColumnAdapter

data class Openvpnlog(
  val id: Long,
  val connection_id: Long?,
  val timestamp: Long?,
  val error: Int?,
  val message: String?,
) {
  public class Adapter(
    public val errorAdapter: ColumnAdapter<Int, Long>,
  )
}
