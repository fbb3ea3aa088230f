/*
 * Reads and writes the statistic table through the SqlDriver inherited from TransacterImpl.
 * selectAll maps each cursor row either to a caller-chosen type or to Statistic. insertData adds a
 * row and then signals the statistic table, so live selectAll queries run again.
 */
package de.zalterel.ms.vpnclient.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class StatisticQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The !! calls rely on every statistic column being declared NOT NULL in the schema.
   */
  fun <T : Any> selectAll(mapper: (
    id: Long,
    download: Double,
    upload: Double,
  ) -> T): Query<T> = Query(-798804658, arrayOf("statistic"), driver, "Statistic.sq",
      "selectAll", "SELECT * FROM statistic") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getDouble(1)!!,
      cursor.getDouble(2)!!
    )
  }

  fun selectAll(): Query<Statistic> = selectAll { id, download, upload ->
    Statistic(
      id,
      download,
      upload
    )
  }

  fun insertData(download: Double, upload: Double) {
    driver.execute(-665906982, """INSERT INTO statistic(download, upload) VALUES (?, ?)""", 2) {
          bindDouble(0, download)
          bindDouble(1, upload)
        }
    // Without this notification, listeners on selectAll queries would not learn that a row was
    // inserted.
    notifyQueries(-665906982) { emit ->
      emit("statistic")
    }
  }
}
