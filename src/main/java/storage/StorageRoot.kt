/*
 * The destination roots that ScopedStorageWriter writes under; getRootForUri builds them from a
 * task's destination. SafRoot is a granted document tree: rootRef is the tree's top document, the
 * cache maps joined parent paths (a/b) to folders and is read outside the lock, and the mutex
 * serializes folder creation and file replacement. MediaStoreRoot is a MediaStore Downloads
 * relative path such as Download/git-sync-data/docs. FileRoot is a plain directory.
 */
package storage

import document.DocumentFileRef
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

sealed class StorageRoot

class SafRoot(@JvmField val rootRef: DocumentFileRef) : StorageRoot() {
    val cache: MutableMap<String, DocumentFileRef> = ConcurrentHashMap()
    val mutex = Mutex()
}

class MediaStoreRoot(@JvmField val path: String) : StorageRoot()

class FileRoot(@JvmField val directory: File) : StorageRoot()
