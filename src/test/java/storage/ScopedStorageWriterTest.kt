package storage

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import standin.LocalDocumentsProvider
import standin.StandInProviders

@RunWith(RobolectricTestRunner::class)
class ScopedStorageWriterTest {
    @get:Rule
    val temp = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance with the Robolectric application as its context.
     */
    private val writer = ScopedStorageWriter(context)
    private lateinit var shared: File

    @Before
    fun registerProviders() {
        shared = temp.newFolder("shared")
        StandInProviders.register(context, shared)
    }

    /**
     * The document id is a path relative to the shared folder, so "Documents/Sync" means
     * shared/Documents/Sync.
     */
    private fun treeUri(documentId: String) = DocumentsContract.buildTreeDocumentUri(LocalDocumentsProvider.AUTHORITY, documentId).toString()

    /** The jobs of one root whose files land in [folder]: write, overwrite shorter, exists, delete. */
    private fun writeOverwriteCheckAndDelete(root: StorageRoot, folder: File) = runBlocking {
        // keep.txt is a sibling that must survive the later delete of docs/notes/a.txt.
        writer.writeToRoot(root, "docs/keep.txt") { it.write("keep".toByteArray()) }
        writer.writeToRoot(root, "docs/notes/a.txt") { it.write("first, longer version".toByteArray()) }
        // The shorter second write must replace the whole file: reading "v2" proves the old,
        // longer content was cut off.
        writer.writeToRoot(root, "docs/notes/a.txt") { it.write("v2".toByteArray()) }
        assertEquals("v2", File(folder, "docs/notes/a.txt").readText())
        assertTrue(writer.entryExists(root, "docs/notes/a.txt"))
        // Only files count as existing entries; the folder docs/notes gives false.
        assertFalse(writer.entryExists(root, "docs/notes"))

        assertTrue(writer.deleteEntry(root, "docs/notes/a.txt"))
        assertFalse(writer.entryExists(root, "docs/notes/a.txt"))
        // Deleting the last file in docs/notes also removes that empty folder, while docs stays
        // because keep.txt is still in it.
        assertFalse(File(folder, "docs/notes").exists())
        assertEquals("keep", File(folder, "docs/keep.txt").readText())
        // Writing after the folder was removed must create it again.
        writer.writeToRoot(root, "docs/notes/b.txt") { it.write("b".toByteArray()) }
        assertEquals("b", File(folder, "docs/notes/b.txt").readText())
    }

    @Test
    fun documentTreeRoot() {
        // The folder is made first; a tree whose folder does not exist is rejected, as
        // missingTreeIsRejected shows.
        val folder = File(shared, "Documents/Sync").apply { mkdirs() }
        val root = writer.getRootForUri(treeUri("Documents/Sync"))
        assertTrue(root is SafRoot)
        writeOverwriteCheckAndDelete(root, folder)
    }

    @Test
    fun mediaStoreDownloadsRoot() {
        val root = writer.getRootForUri("mediastore://Download/git-sync-data/demo/")
        // The trailing slash is dropped from the stored path.
        assertEquals("Download/git-sync-data/demo", (root as MediaStoreRoot).path)
        writeOverwriteCheckAndDelete(root, File(shared, "Download/git-sync-data/demo"))
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            assertEquals(downloads, (writer.getRootForUri("mediastore://Download") as FileRoot).directory)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun plainFolderRoot() {
        val folder = temp.newFolder("files")
        writeOverwriteCheckAndDelete(FileRoot(folder), folder)
    }

    @Test
    fun missingTreeIsRejected() {
        // The failure comes from getRootForUri itself, before any write.
        val error = assertThrows(IOException::class.java) { writer.getRootForUri(treeUri("Documents/Missing")) }
        assertEquals("Destination folder is unavailable or not writable", error.message)
    }
}
