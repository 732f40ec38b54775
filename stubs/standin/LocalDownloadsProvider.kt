/*
 * Stand-in for Android's MediaStore provider (authority "media"), which Robolectric lacks: the
 * Downloads collection (MediaStore.Downloads.EXTERNAL_CONTENT_URI) over a local folder. Rows are
 * kept in an in-memory SQLite table under MediaStore's column names; a row's file is
 * <folder>/<relative_path><_display_name>. insert creates the file, query, update and delete take
 * the caller's selection, openFile opens the row's file, and delete also removes the file and the
 * folders it leaves empty below the top-level one (Download). Registered by StandInProviders.register.
 */
package standin

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Downloads
import java.io.File
import java.io.FileNotFoundException

class LocalDownloadsProvider(private val folder: File) : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE downloads (${Downloads._ID} INTEGER PRIMARY KEY AUTOINCREMENT, ${Downloads.DISPLAY_NAME} TEXT, " +
                "${Downloads.MIME_TYPE} TEXT, ${Downloads.RELATIVE_PATH} TEXT, ${Downloads.IS_PENDING} INTEGER DEFAULT 0)"
        )
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val (where, args) = rowSelection(uri, selection, selectionArgs)
        return db.query("downloads", projection, where, args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = db.insertOrThrow("downloads", null, values)
        val file = fileOf(id) ?: throw FileNotFoundException("No row $id")
        file.parentFile?.mkdirs()
        file.writeBytes(ByteArray(0))
        return ContentUris.withAppendedId(Downloads.EXTERNAL_CONTENT_URI, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = rowSelection(uri, selection, selectionArgs)
        return db.update("downloads", values, where, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val ids = query(uri, arrayOf(Downloads._ID), selection, selectionArgs, null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList()
        }
        for (id in ids) {
            val file = fileOf(id) ?: continue
            file.delete()
            var dir = file.parentFile
            while (dir != null && dir.parentFile != folder && dir != folder && dir.list()?.isEmpty() == true) {
                dir.delete()
                dir = dir.parentFile
            }
            db.delete("downloads", "${Downloads._ID} = ?", arrayOf(id.toString()))
        }
        return ids.size
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = fileOf(ContentUris.parseId(uri)) ?: throw FileNotFoundException("No row for $uri")
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? =
        query(uri, arrayOf(Downloads.MIME_TYPE), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    /** The row's file, or null when there is no such row. */
    private fun fileOf(id: Long): File? {
        db.query("downloads", arrayOf(Downloads.RELATIVE_PATH, Downloads.DISPLAY_NAME), "${Downloads._ID} = ?", arrayOf(id.toString()), null, null, null).use {
            return if (it.moveToFirst()) File(File(folder, it.getString(0) ?: ""), it.getString(1)) else null
        }
    }

    /** A URI that ends in a row id narrows the caller's selection to that row. */
    private fun rowSelection(uri: Uri, selection: String?, selectionArgs: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return Pair(selection, selectionArgs)
        val where = if (selection.isNullOrEmpty()) "${Downloads._ID} = ?" else "${Downloads._ID} = ? AND ($selection)"
        return Pair(where, arrayOf(id.toString()) + (selectionArgs ?: arrayOf()))
    }
}
