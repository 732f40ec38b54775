/*
 * Fills in and edits sync tasks through the main screen's task form and remote folder browser,
 * then reads the result back from the app database. The MainScreen rule is built on a per-test
 * temporary root, and storage folders are created under that root, so the folder returned by the
 * picker exists on disk. The tests cover a full add flow, the validation messages and an edit that
 * must keep the task's id and last-run columns.
 */
package app.folderpicker

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import androidx.compose.runtime.snapshots.Snapshot
import app.auth.MainScreen
import app.sync.SyncStatus
import app.sync.SyncTask
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.LocalDocumentsProvider

/** The task editor and its remote folder picker, opened from the main screen, against the GitHub stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskFormTest {
    private val root = Files.createTempDirectory("form").toFile()
    @get:Rule val screen = MainScreen(root)
    private val app get() = screen.app

    private fun shows(text: String) = screen.shows(text)

    @Test
    fun addTaskWithLoadedBranchBrowsedFolderAndPickedDestination() {
        val activity = screen.launch()
        screen.click("Add task")
        screen.setText("Repository", "https://github.com/octo/demo")
        screen.click("Load")
        screen.idle { shows("main") && shows("demo") }
        screen.click("Browse")
        screen.idle { shows("docs") && shows("README.md") }
        screen.click("docs")
        // The browser header shows the current path and the branch in brackets.
        screen.idle { shows("guide.md") && shows("/docs (main)") }
        screen.click("Select This Folder")
        screen.setText("Include globs", "*.md")
        // Created before the picker result arrives, so the tree Uri points to a folder that
        // exists.
        File(root, "storage/Documents/Sync").mkdirs()
        screen.click("Custom SAF")
        val tree = DocumentsContract.buildTreeDocumentUri(LocalDocumentsProvider.AUTHORITY, "Documents/Sync")
        // Answers the last activity started for a result with RESULT_OK and the tree Uri, as the
        // system folder picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))
        Snapshot.sendApplyNotifications() // the result arrives outside a click: its state writes are announced by hand
        screen.idle { shows("SAF: Sync") }
        // The "1h" option stores an interval of 60 minutes.
        screen.click("1h")
        screen.click("Save")
        val task = app.db.loadTasks().single()
        // All fields sit in one list, so a mismatch prints every value at once.
        assertEquals(listOf("demo", "octo", "demo", "main", "docs", false, tree.toString(), "Sync", 60, "*.md"),
            listOf(task.name, task.owner, task.repo, task.branch, task.remotePath, task.isSingleFile, task.destinationUri,
                task.destinationLabel, task.intervalMinutes, task.includePatterns))
        // Saving must take a persistable write permission on the picked tree; without it, later
        // syncs could not write there.
        assertTrue(app.contentResolver.persistedUriPermissions.any { it.uri == tree && it.isWritePermission })
    }

    @Test
    fun checksShowTheirMessages() {
        screen.launch()
        screen.click("Add task")
        // An empty repository field fails the same check as malformed input.
        screen.click("Save")
        assertTrue(shows("Enter a valid GitHub repo (owner/repo)"))
        screen.setText("Repository", "not a repository")
        screen.click("Save")
        assertTrue(shows("Enter a valid GitHub repo (owner/repo)"))
        screen.setText("Repository", "octo/demo")
        screen.setText("Branch", "main")
        // The remote path is still blank when single-file mode is switched on, so saving must
        // refuse.
        screen.click("Single file")
        screen.click("Save")
        assertTrue(shows("Single file mode requires a file path"))
        // None of the failed saves may have stored a row.
        assertTrue(app.db.loadTasks().isEmpty())
    }

    @Test
    fun editKeepsIdAndHistory() {
        val id = app.db.saveTask(SyncTask(0, "Docs", "octo", "demo", "main", "docs", false, "mediastore://Download/git-sync-data/Docs",
            "Download/git-sync-data/Docs", 0, true, false, "", "", null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null))
        // Last-run data is written before the edit, so the test can check the edit leaves it
        // alone.
        app.db.updateTaskStatus(id, SyncStatus.SUCCESS, "1 added", 1, 0, 0, 5L, "abc", "Add the guide", "Ann")
        screen.launch()
        screen.click("More")
        screen.click("Edit")
        assertTrue(shows("Edit Sync Task") && shows("octo/demo"))
        screen.click("Browse")
        screen.idle { shows("README.md") }
        // Picking a file in the browser sets the remote path to that file and switches on
        // single-file mode, as the assert below expects.
        screen.click("README.md")
        screen.click("Save")
        val task = app.db.getTask(id)
        // The edit keeps the id, the destination and all last-run columns, while remote path and
        // mode change.
        assertEquals(listOf(id, "README.md", true, "mediastore://Download/git-sync-data/Docs", 5L, SyncStatus.SUCCESS, "1 added", 1, "abc", "Ann"),
            listOf(task.id, task.remotePath, task.isSingleFile, task.destinationUri, task.lastSyncAt, task.lastStatus, task.lastMessage,
                task.lastAdded, task.lastCommitSha, task.lastCommitAuthor))
    }
}
