/*
 * Holds one row of the statistic table: its id with download and upload values.
 */
package de.zalterel.ms.vpnclient.db

data class Statistic(
  val id: Long,
  val download: Double,
  val upload: Double,
)
