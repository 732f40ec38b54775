/*
 * Tests SettingsViewModel on the real application object. setUp registers AndroidKeyStoreStandIn
 * and StandInProviders over a shared folder, builds a repository with docs/guide.md and starts the
 * server. It writes the API and update manifest URLs into gitsync_ui_prefs before any view model
 * exists, since a new view model runs an update check at once. View-model actions finish
 * asynchronously: statusAfter clears statusMessage, runs the action and idles the main looper
 * until a new message appears, so each assert reads the message of that action only.
 */
package app.settings

import android.content.Context
import android.os.Looper
import android.provider.DocumentsContract
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.sync.SyncStatus
import app.sync.SyncTask
import app.sync.SyncedFileRecord
import com.leeorichi.gitsync.GitSyncApp
import java.io.File
import org.eclipse.jgit.api.Git
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreStandIn
import standin.GitHubStandIn
import standin.LocalDocumentsProvider
import standin.StandInProviders

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as GitSyncApp
    private lateinit var standIn: GitHubStandIn
    private lateinit var shared: File

    @Before
    fun setUp() {
        // Registered before any token is stored, because the token store encrypts through the
        // keystore.
        AndroidKeyStoreStandIn.register()
        shared = tmp.newFolder("shared")
        StandInProviders.register(app, shared)
        // Creates repos/octo/demo/docs and keeps its parent, the repository folder.
        val repo = File(tmp.root, "repos/octo/demo/docs").apply { mkdirs() }.parentFile
        File(repo, "docs/guide.md").writeText("guide")
        Git.init().setDirectory(repo).setInitialBranch("main").call().use { git ->
            git.add().addFilepattern(".").call()
            git.commit().setMessage("Add guide").setAuthor("Ann", "ann@example.com").call()
        }
        standIn = GitHubStandIn(File(tmp.root, "repos"), listOf("ghp_good octo Octo Cat"))
        val baseUrl = standIn.start(0)
        // commit() writes at once, so the preferences are in place before the first view model
        // reads them.
        app.getSharedPreferences("gitsync_ui_prefs", Context.MODE_PRIVATE).edit()
            .putString("github_api_base_url", baseUrl)
            .putString("update_manifest_url", "$baseUrl/updates/release.json").commit()
    }

    @After
    fun tearDown() = standIn.stop()

    private fun idleUntil(done: () -> Boolean) {
        // Each pass checks the 10-second deadline, sleeps 5 ms, then runs everything posted to the
        // main looper; background results are delivered there.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A view model as the app's screen gets it, after its start-up update check. */
    private fun newViewModel() = SettingsViewModel(app).also { vm -> idleUntil { !vm.isCheckingUpdate.value } }

    private fun statusAfter(vm: SettingsViewModel, action: () -> Unit): String? {
        // Cleared so an older message is not mistaken for this action's. An action that sets no
        // message makes idleUntil time out.
        vm.statusMessage.value = null
        action()
        idleUntil { vm.statusMessage.value != null }
        return vm.statusMessage.value
    }

    /**
     * Interval defaults to 0, which means manual with no schedule. "*.tmp" fills the exclude
     * field.
     */
    private fun task(name: String, interval: Int = 0, repo: String = "demo") = SyncTask(
        0, name, "octo", repo, "main", "docs", false, "mediastore://Download/git-sync-data/$name",
        "Download/git-sync-data/$name", interval, true, false, "", "*.tmp",
        null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null,
    )

    private fun scheduled() = WorkManager.getInstance(app)
        .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().size

    @Test
    fun signInStoresTheTokenEncryptedShowsTheAccountAtNextStartAndSignOutClearsIt() {
        val vm = newViewModel()
        assertEquals("Signed in as Octo Cat (@octo)", statusAfter(vm) { vm.signIn("ghp_good\n") })
        assertTrue(vm.hasToken.value)
        assertEquals("Octo Cat (@octo)", vm.accountNameLive.value)
        // The stored preference holds the token encrypted, so even its prefix must not appear in
        // plain text.
        assertFalse(app.tokenStore.prefs.getString("github_pat_enc", null)!!.contains("ghp_"))
        assertEquals("ghp_good", app.tokenStore.getToken())

        // A second view model finds the stored token and looks up the account on its own, so the
        // name appears only after idling.
        val next = newViewModel()
        idleUntil { next.accountName.value != null }
        assertEquals("Octo Cat (@octo)", next.accountName.value)
        assertEquals("Token removed", statusAfter(next) { next.clearToken() })
        assertFalse(next.hasToken.value)
        assertNull(next.accountName.value)
        assertNull(app.tokenStore.getToken())
    }

    @Test
    fun signInWithABadTokenShowsItsMessageAndStoresNothing() {
        val vm = newViewModel()
        assertEquals("Unauthorized (401): Check your GitHub PAT", statusAfter(vm) { vm.signIn("ghp_wrong") })
        assertFalse(vm.hasToken.value)
        assertNull(app.tokenStore.getToken())
    }

    @Test
    fun exportThenImportIntoAnEmptyDatabaseGivesTheSameTasksScheduled() {
        val vm = newViewModel()
        vm.saveTask(task("docs", interval = 60))
        vm.saveTask(task("manual"))
        // Taken before export, so the JSON after the round trip can be compared with it.
        val exported = buildTasksJson(vm)
        val document = DocumentsContract.buildDocumentUri(LocalDocumentsProvider.AUTHORITY, "gitsync-tasks.json")
        assertEquals("Tasks exported", statusAfter(vm) { vm.exportTasks(document) })
        // Deleting every task must also cancel the one scheduled job.
        vm.tasks.value.forEach(vm::deleteTask)
        assertEquals(0, scheduled())

        assertEquals("Imported 2 task(s)", statusAfter(vm) { vm.importTasks(document) })
        assertEquals(exported, buildTasksJson(vm))
        assertEquals(1, scheduled())
    }

    @Test
    fun importOfAMalformedDocumentShowsItsMessageAndStoresNothing() {
        // The first entry is complete and the second lacks owner. The import fails with the JSON
        // error for that key, and the first entry is not kept either.
        File(shared, "bad.json").writeText("""[{"name": "a", "owner": "o", "repo": "r", "branch": "main", "remotePath": "",
            "destinationUri": "d", "destinationLabel": "d"}, {"name": "b"}]""")
        val vm = newViewModel()
        val document = DocumentsContract.buildDocumentUri(LocalDocumentsProvider.AUTHORITY, "bad.json")
        assertEquals("No value for owner", statusAfter(vm) { vm.importTasks(document) })
        assertTrue(vm.database.loadTasks().isEmpty())
    }

    @Test
    fun themeIsStoredAndReadAtTheNextStart() {
        newViewModel().setTheme(SettingsData.DARK)
        assertEquals(SettingsData.DARK, newViewModel().themeModeLive.value)
    }

    @Test
    fun removingATaskDropsItsRecordsAndSchedule() {
        val vm = newViewModel()
        vm.saveTask(task("docs", interval = 60))
        val saved = vm.tasks.value.single()
        // A synced-file record is seeded so the delete can be checked to remove it too.
        vm.database.replaceSyncedFiles(saved.id, listOf(SyncedFileRecord(saved.id, "guide.md", "abc", 5, 1)))
        assertEquals(1, scheduled())

        vm.deleteTask(saved)
        assertTrue(vm.tasks.value.isEmpty())
        assertTrue(vm.database.getSyncedFiles(saved.id).isEmpty())
        assertEquals(0, scheduled())
    }

    @Test
    fun syncOneAndSyncAllShowTheirMessages() {
        val vm = newViewModel()
        // This task points at a repository that does not exist, so its sync fails.
        vm.saveTask(task("broken", repo = "missing"))
        vm.saveTask(task("docs"))
        val docs = vm.tasks.value.first()
        assertEquals("docs: 1 added, 0 updated, 0 deleted", statusAfter(vm) { vm.syncTask(docs) })
        // The file lands in the shared folder under the task's destination path.
        assertEquals("guide", File(shared, "Download/git-sync-data/docs/guide.md").readText())
        // Syncing all reports one success and one failure in a single summary.
        assertEquals("Synced 1, failed 1", statusAfter(vm) { vm.startSyncAll() })
    }
}
