/*
 * Reads the display name column of a content URI through the content resolver and returns the
 * first row's value, or null when the query yields no cursor or no row.
 */
package de.zalterel.ms.agent.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object Pathfinder {
    fun getFilePath(context: Context, uri: Uri): String? {
        var displayName: String? = null

        context.contentResolver
            .query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
            .use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if the provider omits this column, and use
                    // still closes the cursor.
                    displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                }
            }

        return displayName
    }
}
