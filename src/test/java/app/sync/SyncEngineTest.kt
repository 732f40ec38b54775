package app.sync

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.leeorichi.gitsync.GitSyncApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.eclipse.jgit.api.Git
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GitHubStandIn
import standin.StandInProviders

@RunWith(RobolectricTestRunner::class)
class SyncEngineTest {
    /**
     * A fresh folder for each test; it holds both the served repositories and the shared storage
     * folder.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * The cast needs the Robolectric application to be GitSyncApp, which is where the tests reach
     * db and syncEngine.
     */
    private val app = RuntimeEnvironment.getApplication() as GitSyncApp
    private lateinit var standIn: GitHubStandIn
    private lateinit var git: Git
    private lateinit var shared: File
    /**
     * A getter rather than a value, because git is lateinit and only set in setUp; reading it at
     * construction would throw.
     */
    private val repoDir get() = git.repository.workTree

    @Before
    fun setUp() {
        // The path repos/octo/demo matches owner "octo" and repo "demo" used by task(), under the
        // folder the server is given below, and the branch matches the task's "main".
        git = Git.init().setDirectory(File(tmp.root, "repos/octo/demo")).setInitialBranch("main").call()
        // Four of the five files sit under docs, so the default "docs" task starts with 4 files to
        // add.
        commit("Add docs", "README.md" to "readme", "docs/a.md" to "a", "docs/b.txt" to "b", "docs/sub/c.md" to "c", "docs/drafts/d.md" to "d")
        standIn = GitHubStandIn(File(tmp.root, "repos"), emptyList())
        // commit() rather than apply() writes the base URL before any sync reads it.
        app.getSharedPreferences("gitsync_ui_prefs", Context.MODE_PRIVATE).edit().putString("github_api_base_url", standIn.start(0)).commit()
        shared = tmp.newFolder("shared")
        // Media store writes to Download/... end up under shared, which is where dest() looks for
        // them.
        StandInProviders.register(app, shared)
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * A null text deletes the file. The first add stages new and changed files; the second, with
     * setUpdate, also stages removals, which JGit's plain add of "." does not. Returns the new
     * commit's SHA.
     */
    private fun commit(message: String, vararg files: Pair<String, String?>): String {
        for ((path, text) in files) File(repoDir, path).apply { parentFile.mkdirs() }.let { if (text == null) it.delete() else it.writeText(text) }
        git.add().addFilepattern(".").call()
        git.add().setUpdate(true).addFilepattern(".").call()
        return git.commit().setMessage(message).setAuthor("Ann", "ann@example.com").call().name
    }

    /**
     * Saves a task with the given pattern strings and returns what saveTask gives, used as the id
     * for syncTask and getTask. Each task writes to its own folder, git-sync-data/<name>.
     */
    private fun task(name: String, repo: String = "demo", path: String = "docs", single: Boolean = false, include: String = "", exclude: String = "") =
        app.db.saveTask(SyncTask(0, name, "octo", repo, "main", path, single, "mediastore://Download/git-sync-data/$name", name, 0, false, true, include, exclude, null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null))

    private fun dest(name: String) = File(shared, "Download/git-sync-data/$name")
    /**
     * Paths are relative to the task's folder and collected in a set, so file order does not
     * matter.
     */
    private fun files(name: String) = dest(name).walk().filter { it.isFile }.map { it.relativeTo(dest(name)).path }.toSet()

    @Test
    fun syncWritesAllThenOnlyChangesAndDeletesRemovedFiles() = runBlocking {
        val id = task("docs")
        // docs/a.md becomes a.md because paths are taken relative to the task path. All four files
        // are new, so the message reads "docs: 4 added, 0 updated, 0 deleted".
        assertEquals("docs: 4 added, 0 updated, 0 deleted", app.syncEngine.syncTask(id, false).message)
        assertEquals(setOf("a.md", "b.txt", "sub/c.md", "drafts/d.md"), files("docs"))

        // This local edit is to a file the next commit leaves alone, so a normal sync must keep
        // it.
        File(dest("docs"), "sub/c.md").writeText("local")
        // Changing a.md and deleting b.txt gives 0 added, 1 updated, 1 deleted. Only the message's
        // first line, "Change a", is stored.
        val sha = commit("Change a\n\nmore", "docs/a.md" to "a2", "docs/b.txt" to null)
        assertEquals(true, app.syncEngine.syncTask(id, false).success)
        assertEquals(setOf("a.md", "sub/c.md", "drafts/d.md"), files("docs"))
        assertEquals("a2", File(dest("docs"), "a.md").readText())
        assertEquals("local", File(dest("docs"), "sub/c.md").readText())
        val stored = app.db.getTask(id)
        assertEquals(listOf(SyncStatus.SUCCESS, 0, 1, 1, sha, "Change a", "Ann"),
            listOf(stored.lastStatus, stored.lastAdded, stored.lastUpdated, stored.lastDeleted, stored.lastCommitSha, stored.lastCommitMessage, stored.lastCommitAuthor))
        // first() is expected to be this second sync's entry, the newest in the log.
        val log = app.db.logFlow.value.first()
        assertEquals(listOf(id, SyncStatus.SUCCESS, 0, 1, 1, "0 added, 1 updated, 1 deleted"), listOf(log.taskId, log.status, log.added, log.updated, log.deleted, log.message))
        assertEquals(setOf("a.md", "sub/c.md", "drafts/d.md"), app.db.getSyncedFiles(id).keys)
        // The notification text is the summary without the "docs: " prefix that the sync result
        // message carries.
        assertEquals("0 added, 1 updated, 1 deleted", shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().extras.getString(Notification.EXTRA_TEXT))

        // With true, the 3 files still present are all rewritten and counted as updated, which
        // also puts back the repository's "c" over the local edit.
        assertEquals("docs: 0 added, 3 updated, 0 deleted", app.syncEngine.syncTask(id, true).message)
        assertEquals("c", File(dest("docs"), "sub/c.md").readText())
    }

    @Test
    fun patternsAndSingleFileChooseTheFiles() = runBlocking {
        app.syncEngine.syncTask(task("md", include = "*.md, *.txt", exclude = "drafts/**, b.*"), false)
        assertEquals(setOf("a.md", "sub/c.md"), files("md"))
        app.syncEngine.syncTask(task("top", path = "", include = "docs/*"), false)
        assertEquals(setOf("docs/a.md", "docs/b.txt"), files("top"))
        // A single-file task lands in the folder under the file's own name, c.md.
        app.syncEngine.syncTask(task("one", path = "docs/sub/c.md", single = true), false)
        assertEquals(setOf("c.md"), files("one"))
    }

    @Test
    fun syncAllReportsEachTaskAndAnUnknownRepositoryFails() = runBlocking {
        task("docs")
        val bad = task("bad", repo = "nope")
        // One result per saved task; the failing task's result comes first here, and its failure
        // does not stop the other task from syncing.
        assertEquals(listOf(false, true), app.syncEngine.syncAll(false).map { it.success })
        // A 404 from the server for repo "nope" is turned into this message, stored both on the
        // task and in the log.
        val message = "Not found (404): Check repo, branch, path, or PAT permissions"
        assertEquals(listOf(SyncStatus.ERROR, message), app.db.getTask(bad).let { listOf(it.lastStatus, it.lastMessage) })
        val log = app.db.logFlow.value.first { it.taskId == bad }
        assertEquals(listOf(SyncStatus.ERROR, message), listOf(log.status, log.message))
        // A failed sync leaves no destination folder behind.
        assertFalse(dest("bad").exists())
    }
}
