/*
 * Drives the app's main screen through the MainScreen rule: each test seeds tasks straight into
 * the app database, launches the activity, clicks controls by their visible text and checks what
 * text is rendered. Results that arrive off the click, such as sign-in, a sync run or an update
 * check, are awaited with screen.idle, which takes a condition to wait for. The tests cover
 * switching tabs, the task card, removing a task, token sign-in, syncing and opening a synced
 * file, and the update flow.
 */
package app.auth

import android.content.Intent
import app.sync.SyncStatus
import app.sync.SyncTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen as MainActivity shows it, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val screen = MainScreen()

    /**
     * Id 0 lets saveTask assign a new row id, which it returns. Interval 0 means no schedule.
     */
    private fun storeTask(): Long = screen.app.db.saveTask(SyncTask(0, "Docs", "octo", "demo", "main", "docs", false,
        "mediastore://Download/git-sync-data/Docs", "Download/git-sync-data/Docs", 0, true, false, "", "",
        null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null))

    /**
     * Passes only if every given text is on screen. On failure the message lists all rendered
     * texts, so the log shows what the screen held instead.
     */
    private fun assertShows(vararg texts: String) = assertTrue(screen.texts().toString(), texts.all { screen.shows(it) })

    @Test
    fun startsOnTheEmptyTaskListAndSwitchesTabs() {
        screen.launch()
        assertShows("GitSync", "0 task(s)  •  Pull to sync", "No sync tasks yet")
        screen.click("Sync Logs")
        assertShows("No sync runs yet")
        screen.click("Settings")
        assertShows("Appearance", "GitHub Authentication", "Backup & Restore")
        screen.click("Tasks")
        assertShows("No sync tasks yet")
    }

    @Test
    fun taskCardShowsStatusAndLastCommit() {
        val id = storeTask()
        screen.app.db.updateTaskStatus(id, SyncStatus.SUCCESS, "1 added", 1, 0, 0, 1L, "0123456789abcdef", "Add the guide", "Ann")
        screen.launch()
        assertShows("Docs", "Synced", "Add the guide", "0123456 • Ann")
    }

    @Test
    fun removeDialogRemovesTheTask() {
        val id = storeTask()
        screen.launch()
        screen.click("More")
        // This "Remove" is the menu item that opens the dialog; the second click below is the
        // dialog's confirm button, which has the same label.
        screen.click("Remove")
        assertShows("Remove \"Docs\" from GitSync? Files already synced to your device will not be deleted.")
        screen.click("Remove")
        assertNull(screen.app.db.getTask(id))
        // The card must be gone as well as the row.
        assertFalse(screen.shows("Docs"))
    }

    @Test
    fun settingsSignInWithTokenShowsTheAccount() {
        screen.launch()
        screen.click("Settings")
        screen.setText("GitHub token", "ghp_good")
        screen.click("Save token")
        // the account card, and the snackbar with the same words
        screen.idle { screen.texts().count { it == "Signed in as Octo Cat (@octo)" } == 2 && screen.shows("Sign out") }
    }

    @Test
    fun syncNowShowsItsMessageThenTheFilesOpenInAViewerAndTheRunIsLogged() {
        storeTask()
        val activity = screen.launch()
        screen.click("Sync now")
        // The sync runs off the click, so the test waits for its summary. One file in the repo
        // gives "1 added".
        screen.idle { screen.shows("Docs: 1 added, 0 updated, 0 deleted") }
        screen.click("Files")
        screen.click("guide.md")
        // Opening a file starts a chooser that wraps the real VIEW intent; nextStartedActivity
        // takes it from the application's queue of started activities.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "text/markdown", view.action to view.type)
        // The content is read back through the view Uri, so the file must really be written to
        // device storage, not just listed.
        assertEquals("# Guide\n", activity.contentResolver.openInputStream(view.data!!)!!.reader().readText())
        screen.click("Close")
        screen.click("Sync Logs")
        assertShows("Recent sync runs (1)", "Docs", "1 added, 0 updated, 0 deleted")
        // Only the start of the log row is checked.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("SUCCESS  •  ") })
    }

    @Test
    fun versionBadgeChecksForAnUpdateAndItsDownloadOpensTheInstaller() {
        screen.launch()
        screen.idle { screen.shows("v1.1.0") } // the silent check at start is over
        screen.click("v1.1.0")
        screen.idle { screen.shows("No update available") }
        screen.click("OK")
        // The first check above found no update because release.json did not exist yet. Writing a
        // 5000-byte apk and a manifest whose apkUrl is a relative name makes the second check
        // report version 1.2.0.
        screen.updatesFolder.resolve("gitsync.apk").writeBytes(ByteArray(5000) { it.toByte() })
        screen.updatesFolder.resolve("release.json").writeText("""{"versionCode":2,"versionName":"1.2.0","apkUrl":"gitsync.apk","changelog":"Faster sync"}""")
        screen.click("v1.1.0")
        screen.idle { screen.shows("Update available (1.2.0)") }
        assertShows("Faster sync")
        screen.click("Update Now")
        // The installer intent comes only after the download finishes, so the test polls for it
        // rather than asserting at once.
        screen.idle { shadowOf(screen.app).peekNextStartedActivity() != null }
        val installer = shadowOf(screen.app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", installer.type)
    }
}
