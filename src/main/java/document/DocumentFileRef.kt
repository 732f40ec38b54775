/*
 * One document inside a granted Storage Access Framework tree: the context that reaches its
 * provider and the document's tree URI. child finds a child by its exact display name, listFiles
 * lists the children, delete removes the document. A provider failure gives null, an empty array
 * or false.
 */
package document

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import util.StorageUtils

class DocumentFileRef(
    @JvmField val context: Context,
    @JvmField val uri: Uri
) {
    fun child(name: String): DocumentFileRef? = children().firstOrNull { it.second == name }?.first

    fun listFiles(): Array<DocumentFileRef> = children().map { it.first }.toTypedArray()

    fun delete(): Boolean {
        return try {
            DocumentsContract.deleteDocument(context.contentResolver, uri)
        } catch (e: Exception) {
            false
        }
    }

    private fun children(): List<Pair<DocumentFileRef, String?>> {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri))
        val result = ArrayList<Pair<DocumentFileRef, String?>>()
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null,
                null,
                null
            )
            while (cursor != null && cursor.moveToNext()) {
                val childUri = DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))
                result.add(Pair(DocumentFileRef(context, childUri), cursor.getString(1)))
            }
        } catch (e: Exception) {
            Log.w("DocumentFile", "Failed query: $e")
        } finally {
            StorageUtils.closeQuietly(cursor)
        }
        return result
    }
}
