/*
 * Reads VPN profiles from the ovpn table of the SQLite database that DatabaseBase opens. exists
 * looks the table up in sqlite_master, so callers can test for it before calling get, because a
 * query on a missing table throws. get walks every row in id order and maps columns 0 to 15 into a
 * VpnProfile. Integer flags become booleans, where any value above zero is true. Comma-separated
 * text columns become lists of strings.
 */
package de.zalterel.ms.agent.dataconverter.vpnprofiles

import android.database.Cursor

import de.zalterel.ms.agent.dataconverter.database.DatabaseBase

class VpnProfilesImpl(private val databaseBase: DatabaseBase): VpnProfiles {
    /**
     * The result is only ever true or false, although the type allows null. It is true when
     * sqlite_master lists at least one table named ovpn.
     */
    override fun exists(): Boolean? {
        val query = "SELECT name FROM sqlite_master WHERE type='table' AND name='ovpn'"
        val db = this.databaseBase.readableDatabase
        var cur: Cursor? = db.rawQuery(query, null)
        var result = false
        if(cur!!.count > 0)
            result = true

        cur.close()
        return result
    }

    /**
     * Columns are read by position, so the ovpn column order must match the indices below. Any
     * exception is thrown on to the caller.
     */
    override fun get(): List<VpnProfile> {
        val result = mutableListOf<VpnProfile>()
        try {
            val db = this.databaseBase.readableDatabase
            // A null projection selects all columns, and there is no filter. The rows are sorted
            // by id ascending, so profiles come back in id order and column positions follow the
            // table's own column order.
            val cur = db.query("ovpn", null,
                                    null, null,
                                    null, null,
                                    "id ASC")

            try {
            if(cur.count > 0) {
                // Position -1 puts the cursor before the first row, so the first moveToNext lands
                // on row 0.
                cur.moveToPosition(-1)

                while(cur.moveToNext()) {
                    // A null or empty column gives an empty list. Otherwise the text is split on
                    // commas with no trimming, so "a, b" gives "a" and " b", and "a,b," gives a
                    // trailing empty item.
                    val accessGroups   = mutableListOf<String>()
                    if(cur.getString(11) != null)
                        if(cur.getString(11).isNotEmpty())
                            accessGroups.addAll(cur.getString(11).split(","))

                    val ranges         = mutableListOf<String>()
                    if(cur.getString(12) != null)
                        if(cur.getString(12).isNotEmpty())
                            ranges.addAll(cur.getString(12).split(","))

                    val exclusions     = mutableListOf<String>()
                    if(cur.getString(13) != null)
                        if(cur.getString(13).isNotEmpty())
                            exclusions.addAll(cur.getString(13).split(","))

                    val dns            = mutableListOf<String>()
                    if(cur.getString(14) != null)
                        if(cur.getString(14).isNotEmpty())
                            dns.addAll(cur.getString(14).split(","))

                    val allowedTraffic = mutableListOf<String>()
                    if(cur.getString(15) != null)
                        if(cur.getString(15).isNotEmpty())
                            allowedTraffic.addAll(cur.getString(15).split(","))

                    // Column 6 stays an Int. Columns 3, 4, 5, 7, 9 and 10 become booleans through
                    // > 0, so 0 and negative values map to false and 2 maps to true.
                    result.add(
                        VpnProfile(
                        cur.getInt(0).toLong(),
                        cur.getString(1),
                        cur.getString(2),
                        cur.getInt(3) > 0,
                        cur.getInt(4) > 0,
                        cur.getInt(5) > 0,
                        cur.getInt(6),
                        cur.getInt(7) > 0,
                        cur.getString(8),
                        cur.getInt(9) > 0,
                        cur.getInt(10) > 0,
                        accessGroups,
                        ranges,
                        exclusions,
                        dns,
                        allowedTraffic
                        )
                    )
                }
            }

            } finally {
                // The finally block closes the cursor on both normal exit and exception, before
                // the outer catch rethrows.
                cur.close()
            }

        } catch (ex: Exception) {
            // A row that cannot be read fails the whole read, so the converter keeps the old table.
            throw ex
        }

        // An empty table returns an empty list.
        return result
    }
}
