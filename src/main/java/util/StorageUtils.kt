/*
 * Small content-provider helpers for the storage writer: read one column of one document, and
 * close a cursor without letting a failure escape.
 */
package util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log

object StorageUtils {
    /** The column's value, or null when the query fails, finds no row or the value is null. */
    fun queryString(context: Context, uri: Uri, column: String): String? {
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(uri, arrayOf(column), null, null, null)
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } catch (e: Exception) {
            Log.w("DocumentFile", "Failed query: $e")
            null
        } finally {
            closeQuietly(cursor)
        }
    }

    fun closeQuietly(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }
}
