/*
 * Writes, deletes and checks files under one of three kinds of destination root: a Storage Access
 * Framework document tree, a MediaStore Downloads collection, or a plain directory. Each public
 * entry point checks which kind of StorageRoot it was given and passes a slash-separated relative
 * path to the matching helper. getRootForUri turns a destination string into a root, so it has to
 * run before the write, delete or exists calls. For document trees, the root's cache maps joined
 * parent paths to directory references. Its mutex serializes folder creation and file replacement,
 * so writers under one root do not create duplicate folders or files.
 */
package storage

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import document.DocumentFileRef
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.sync.withLock
import util.StorageUtils

class ScopedStorageWriter(
    @JvmField val context: Context
) {
    /**
     * The caller's block only writes the content. Each helper opens the stream and closes it once
     * the block returns or throws.
     */
    suspend fun writeToRoot(root: StorageRoot, relativePath: String, block: suspend (OutputStream) -> Unit) {
        when (root) {
            is SafRoot -> writeDocumentEntry(root, relativePath, block)
            is MediaStoreRoot -> writeMediaStoreEntry(root.path, relativePath, block)
            is FileRoot -> writeFileEntry(root.directory, relativePath, block)
        }
    }

    /**
     * Returns false when nothing was removed. MediaStore failures are turned into false instead of
     * being thrown.
     */
    fun deleteEntry(root: StorageRoot, relativePath: String): Boolean {
        return when (root) {
            is SafRoot -> deleteSafEntry(root, relativePath)
            is MediaStoreRoot -> {
                val uri = findDownloadUri(root.path, relativePath) ?: return false
                runCatching { context.contentResolver.delete(uri, null, null) > 0 }.getOrDefault(false)
            }
            is FileRoot -> {
                val file = File(root.directory, relativePath)
                val deleted = file.delete()
                // After removing the file, walks upward and deletes parents left empty. It stops
                // at the root directory itself, at the first parent that still has children, or
                // when a listing fails and listFiles returns null. For example, deleting a/b/c.txt
                // when b holds nothing else removes b, then checks a.
                var parent = file.parentFile
                while (parent != null && parent != root.directory) {
                    val children = parent.listFiles() ?: break
                    if (children.isNotEmpty()) break
                    parent.delete()
                    parent = parent.parentFile
                }
                // The result reflects only the file deletion, not the cleanup of its parents.
                deleted
            }
        }
    }

    /**
     * Only files count. A directory at the path reports false for document trees and plain
     * directories.
     */
    fun entryExists(root: StorageRoot, relativePath: String): Boolean {
        return when (root) {
            is SafRoot -> findDocument(root, relativePath) != null
            is MediaStoreRoot -> findDownloadUri(root.path, relativePath) != null
            is FileRoot -> File(root.directory, relativePath).isFile
        }
    }

    fun getRootForUri(destinationUri: String): StorageRoot {
        if (destinationUri.startsWith("mediastore://")) {
            val relativePath = destinationUri.removePrefix("mediastore://").trim('/')
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return MediaStoreRoot(relativePath)
            }
            // Before Android 10 there is no RELATIVE_PATH column, so the same path is mapped onto
            // the public Downloads directory. Download/Reports becomes the Reports folder inside
            // it, and the folder is created at once.
            val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val targetDir = File(baseDir, "$relativePath/".removePrefix("Download/").trim('/'))
            targetDir.mkdirs()
            return FileRoot(targetDir)
        }
        val uri = Uri.parse(destinationUri)
        val treeId = DocumentsContract.getTreeDocumentId(uri)
        // A tree URI that also names a document inside the tree targets that document. A bare tree
        // URI targets the tree's root document.
        val docId = if (DocumentsContract.isDocumentUri(context, uri)) {
            DocumentsContract.getDocumentId(uri)
        } else {
            treeId
        }
        val docUri = DocumentsContract.buildDocumentUriUsingTree(uri, docId)
        val docRef = DocumentFileRef(context, docUri)
        val resolver = context.contentResolver
        var existsCursor: Cursor? = null
        // Existence is tested by querying the document ID column. Any provider error counts as not
        // existing.
        val exists = try {
            existsCursor = resolver.query(
                docUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID),
                null,
                null,
                null
            )
            existsCursor!!.count > 0
        } catch (e: Exception) {
            Log.w("DocumentFile", "Failed query: $e")
            false
        } finally {
            StorageUtils.closeQuietly(existsCursor)
        }
        if (exists) {
            // Writable when write permission is held and the document supports delete, create or write
            val writable = if (context.checkCallingOrSelfUriPermission(
                    docRef.uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Flags stay zero when the query fails or the column is null. Every capability
                // test then fails and the root is treated as not writable.
                val mime = mimeTypeOf(docRef)
                var flags = 0L
                var flagsCursor: Cursor? = null
                try {
                    flagsCursor = context.contentResolver.query(
                        docRef.uri,
                        arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
                        null,
                        null,
                        null
                    )
                    if (flagsCursor!!.moveToFirst() && !flagsCursor.isNull(0)) {
                        flags = flagsCursor.getLong(0)
                    }
                } catch (e: Exception) {
                    Log.w("DocumentFile", "Failed query: $e")
                } finally {
                    StorageUtils.closeQuietly(flagsCursor)
                }
                // The flag constants are Int, so the Long column value is narrowed before masking.
                val flagBits = flags.toInt()
                !TextUtils.isEmpty(mime) && (
                    (flagBits and DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0 ||
                        (mime == DocumentsContract.Document.MIME_TYPE_DIR &&
                            (flagBits and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0) ||
                        (!TextUtils.isEmpty(mime) &&
                            (flagBits and DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0)
                    )
            } else {
                false
            }
            if (writable) {
                return SafRoot(docRef)
            }
        }
        // Reached both when the document is missing and when it exists but lacks permission or
        // capability flags.
        throw IOException("Destination folder is unavailable or not writable")
    }

    /**
     * Creates any missing parent directories, then creates or truncates the file.
     */
    suspend fun writeFileEntry(baseDir: File, relativePath: String, block: suspend (OutputStream) -> Unit) {
        val destFile = File(baseDir, relativePath)
        destFile.parentFile?.mkdirs()
        destFile.outputStream().use { output ->
            block(output)
        }
    }

    /**
     * Looks up a Downloads row by exact display name and relative path, as produced by
     * splitRelativePath, and uses only the first match. Returns null below Android 10, when the
     * query returns null, or when no row matches.
     */
    fun findDownloadUri(basePath: String, relativePath: String): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        val (parent, name) = splitRelativePath(basePath, relativePath)
        val projection = arrayOf(MediaStore.Downloads._ID)
        val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ? AND ${MediaStore.Downloads.RELATIVE_PATH} = ?"
        val args = arrayOf(name, parent)
        context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            args,
            null
        )?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val id = cursor.getLong(0)
            return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
        }
        return null
    }

    /**
     * Replaces the file instead of overwriting it. Any row with the same name and folder is
     * deleted, then a new pending row is inserted, written and published. Below Android 10 it
     * returns without writing anything.
     */
    suspend fun writeMediaStoreEntry(basePath: String, relativePath: String, block: suspend (OutputStream) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val (parent, name) = splitRelativePath(basePath, relativePath)
        val resolver = context.contentResolver
        val existing = findDownloadUri(basePath, relativePath)
        if (existing != null) {
            // A failed delete of the old row is ignored and the write goes ahead.
            runCatching { resolver.delete(existing, null, null) }
        }
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, name)
            put(MediaStore.Downloads.MIME_TYPE, getMimeTypeForName(name))
            put(MediaStore.Downloads.RELATIVE_PATH, parent)
            // The row stays pending until the block has finished writing. Only then is IS_PENDING
            // cleared to 0.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Failed to create MediaStore entry for $relativePath")
        try {
            resolver.openOutputStream(uri, "w")?.use { output ->
                block(output)
            } ?: throw IOException("Failed to open MediaStore stream for $relativePath")
            val doneValues = ContentValues().apply {
                put(MediaStore.Downloads.IS_PENDING, 0)
            }
            resolver.update(uri, doneValues, null, null)
        } catch (e: Exception) {
            runCatching { resolver.delete(uri, null, null) }
            throw e
        }
    }

    /**
     * Empty segments are dropped, so a//b/ and /a/b both name a/b. A path with no segments is
     * rejected.
     */
    suspend fun writeDocumentEntry(root: SafRoot, relativePath: String, block: suspend (OutputStream) -> Unit) {
        val segments = relativePath.split("/").filter { it.isNotBlank() }
        if (segments.isEmpty()) throw IOException("Invalid relative path: $relativePath")
        val parentSegments = segments.dropLast(1)
        val fileName = segments.last()
        val parentRef = ensureDirectories(root, parentSegments)
        // File lookup and replacement run under the root mutex, so two writers of the same name do
        // not both create a document. An existing non-directory document is reused. A directory,
        // or a document with no MIME type, is deleted and replaced by a new file.
        val targetRef = root.mutex.withLock {
            val existing = parentRef.child(fileName)
            if (existing != null) {
                if (isReusableFile(existing)) {
                    existing
                } else {
                    existing.delete()
                    createChild(parentRef, "application/octet-stream", fileName)
                        ?: throw IOException("Failed to create file $fileName")
                }
            } else {
                createChild(parentRef, "application/octet-stream", fileName)
                    ?: throw IOException("Failed to create file $fileName")
            }
        }
        // Mode wt asks for truncation, so bytes from a longer old file do not remain. If that call
        // returns null, the default mode is tried.
        val stream = context.contentResolver.openOutputStream(targetRef.uri, "wt")
            ?: context.contentResolver.openOutputStream(targetRef.uri)
            ?: throw IOException("Cannot open output stream for $relativePath")
        stream.use { output ->
            block(output)
        }
    }

    /**
     * Resolves each parent segment to a directory and returns false as soon as one is missing or
     * is not a directory, so nothing is deleted along a broken path.
     */
    private fun deleteSafEntry(root: SafRoot, relativePath: String): Boolean {
        val segments = relativePath.split("/").filter { it.isNotBlank() }
        if (segments.isEmpty()) return false
        val directories = ArrayList<DocumentFileRef>(segments.size - 1)
        var currentDir: DocumentFileRef = root.rootRef
        for (segment in segments.dropLast(1)) {
            val child = currentDir.child(segment) ?: return false
            if (mimeTypeOf(child) != DocumentsContract.Document.MIME_TYPE_DIR) return false
            directories.add(child)
            currentDir = child
        }
        val fileRef = currentDir.child(segments.last()) ?: return false
        val deleted = fileRef.delete()
        // Parents are cleaned from the deepest one up, and the walk stops at the first non-empty
        // one. The root is never in the list, so it is never removed.
        for (dir in directories.asReversed()) {
            if (dir.listFiles().isNotEmpty()) break
            dir.delete()
            // A removed folder leaves the cache, so a later write creates it again.
            root.cache.values.removeAll { it.uri == dir.uri }
        }
        return deleted
    }

    /**
     * A document is written in place only if it reports a MIME type and is not a directory.
     */
    private suspend fun isReusableFile(ref: DocumentFileRef): Boolean {
        val mime = mimeTypeOf(ref)
        if (TextUtils.isEmpty(mime)) return false
        if (mime == DocumentsContract.Document.MIME_TYPE_DIR) return false
        return true
    }

    private fun mimeTypeOf(ref: DocumentFileRef): String? {
        return StorageUtils.queryString(ref.context, ref.uri, DocumentsContract.Document.COLUMN_MIME_TYPE)
    }

    /**
     * Any exception from the provider becomes null, and callers decide whether to throw.
     */
    private fun createChild(parent: DocumentFileRef, mimeType: String, name: String): DocumentFileRef? {
        val childUri = try {
            DocumentsContract.createDocument(parent.context.contentResolver, parent.uri, mimeType, name)
        } catch (e: Exception) {
            null
        } ?: return null
        return DocumentFileRef(parent.context, childUri)
    }

    /**
     * Uses the cached parent directory when there is one. Otherwise it walks from the root, checks
     * that each segment is a directory, and caches the result under the joined parent path, for
     * example a/b for a/b/c.txt. Files directly under the root use the empty key.
     */
    fun findDocument(root: SafRoot, relativePath: String): DocumentFileRef? {
        val segments = relativePath.split("/").filter { it.isNotBlank() }
        if (segments.isEmpty()) return null
        val cacheKey = segments.dropLast(1).joinToString("/")
        var parentRef = root.cache[cacheKey]
        if (parentRef == null) {
            var current = root.rootRef
            for (segment in segments.dropLast(1)) {
                current = current.child(segment) ?: return null
                if (mimeTypeOf(current) != DocumentsContract.Document.MIME_TYPE_DIR) return null
            }
            root.cache[cacheKey] = current
            parentRef = current
        }
        // Directories and documents without a MIME type do not count as found files.
        val child = parentRef.child(segments.last()) ?: return null
        val childMime = mimeTypeOf(child)
        if (childMime == DocumentsContract.Document.MIME_TYPE_DIR ||
            TextUtils.isEmpty(childMime)
        ) return null
        return child
    }

    /**
     * Returns the directory for the given segments, creating missing ones and caching every prefix
     * along the way, for example a, a/b and a/b/c.
     */
    suspend fun ensureDirectories(root: SafRoot, segments: List<String>): DocumentFileRef {
        if (segments.isEmpty()) return root.rootRef
        val cacheKey = segments.joinToString("/")
        // The cache is first checked without the lock. It is checked again under the mutex,
        // because another coroutine may have built the path while this one waited.
        root.cache[cacheKey]?.let { return it }
        return root.mutex.withLock {
            root.cache[cacheKey]?.let { return it }
            var current = root.rootRef
            val pathBuilder = StringBuilder()
            for (segment in segments) {
                if (pathBuilder.isNotEmpty()) pathBuilder.append('/')
                pathBuilder.append(segment)
                val currentKey = pathBuilder.toString()
                // A cached prefix skips the provider lookup for that level.
                val cached = root.cache[currentKey]
                if (cached != null) {
                    current = cached
                    continue
                }
                val child = current.child(segment)
                when {
                    child == null -> {
                        val folder = createChild(current, DocumentsContract.Document.MIME_TYPE_DIR, segment)
                            ?: throw IOException("Failed to create folder $segment")
                        current = folder
                    }
                    // A child that is already a directory is used as it is. Anything else at that
                    // name is deleted and recreated as a folder.
                    mimeTypeOf(child) == DocumentsContract.Document.MIME_TYPE_DIR -> current = child
                    else -> {
                        // existing file blocks directory, convert to folder
                        child.delete()
                        val folder = createChild(current, DocumentsContract.Document.MIME_TYPE_DIR, segment)
                            ?: throw IOException("Failed to create folder $segment")
                        current = folder
                    }
                }
                // Each level is cached as soon as it is resolved, so a failure partway leaves the
                // earlier prefixes cached.
                root.cache[currentKey] = current
            }
            current
        }
    }

    /**
     * Builds the MediaStore relative path and display name. Base Download and path x/y/a.csv give
     * Download/x/y/ and a.csv, and a bare name gives Download/ and that name. The trailing slash
     * matters because findDownloadUri compares RELATIVE_PATH for exact equality.
     */
    fun splitRelativePath(basePath: String, relativePath: String): Pair<String, String> {
        val cleanedBase = basePath.trim('/')
        val cleanedRelative = relativePath.trim('/')
        val parent = cleanedRelative.substringBeforeLast('/', "")
        val name = cleanedRelative.substringAfterLast('/', cleanedRelative)
        val fullParent = if (parent.isEmpty()) "$cleanedBase/" else "$cleanedBase/$parent/"
        return Pair(fullParent, name)
    }

    companion object {
        /**
         * The extension is the text after the last dot, lowercased. A name without a dot gets an
         * empty extension. Several source and config formats are forced to text/plain. Other
         * extensions go to the system table and end as application/octet-stream when it has no
         * match.
         */
        @JvmStatic
        fun getMimeTypeForName(name: String): String {
            val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return when (ext) {
                "json" -> "application/json"
                "md", "markdown" -> "text/markdown"
                "html", "htm" -> "text/html"
                "yaml", "yml", "txt", "log", "csv", "toml", "kt", "java", "py", "xml", "ts", "js" -> "text/plain"
                "pdf" -> "application/pdf"
                else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
            }
        }
    }
}
