/*
 * Checks that scheduleSync turns a task's interval into periodic WorkManager work named
 * sync_task_<id>, with the interval and an unmetered-network constraint, and that the work really
 * syncs. setUp builds a repository with notes.md, points the app's API URL at the server,
 * registers storage providers over a shared folder, then sets up a test WorkManager. The test
 * driver runs the work. Scheduling the same task again with interval 0 must cancel it.
 */
package app.settings

import android.content.Context
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.sync.SyncStatus
import app.sync.SyncTask
import com.leeorichi.gitsync.GitSyncApp
import java.io.File
import java.util.concurrent.TimeUnit
import org.eclipse.jgit.api.Git
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.GitHubStandIn
import standin.StandInProviders

@RunWith(RobolectricTestRunner::class)
class SyncSchedulerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as GitSyncApp
    private lateinit var standIn: GitHubStandIn

    @Before
    fun setUp() {
        val dir = File(tmp.root, "octo/demo")
        Git.init().setDirectory(dir).setInitialBranch("main").call().use { git ->
            File(dir, "notes.md").writeText("notes")
            git.add().addFilepattern(".").call()
            git.commit().setMessage("Add notes").setAuthor("Ann", "ann@example.com").call()
        }
        standIn = GitHubStandIn(tmp.root, emptyList())
        app.getSharedPreferences("gitsync_ui_prefs", Context.MODE_PRIVATE).edit().putString("github_api_base_url", standIn.start(0)).commit()
        StandInProviders.register(app, tmp.newFolder("shared"))
        // With SynchronousExecutor, work runs on the thread that triggers it, so the test driver's
        // calls below run the sync.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * single() fails if more than one job exists under the task's unique name.
     */
    private fun work(id: Long) = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_task_$id").get().single()

    @Test
    fun periodicWorkRunsTheTaskOnItsIntervalUntilSetToManual() {
        val stored = SyncTask(0, "notes", "octo", "demo", "main", "notes.md", true, "mediastore://Download/git-sync-data/notes", "notes", 60, true, false, "", "", null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null)
        val id = app.db.saveTask(stored)
        val task = app.db.getTask(id)
        scheduleSync(app, task)
        val info = work(id)
        assertEquals(TimeUnit.MINUTES.toMillis(60), info.periodicityInfo?.repeatIntervalMillis)
        assertEquals(NetworkType.UNMETERED, info.constraints.requiredNetworkType)

        // Marks the constraints and the period delay as met, so the periodic work runs now instead
        // of after an hour.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(info.id); setPeriodDelayMet(info.id) }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the stored status for up to 10 seconds, then asserts, so a timeout shows up as a
        // failed status.
        while (app.db.getTask(id).lastStatus != SyncStatus.SUCCESS && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(SyncStatus.SUCCESS, app.db.getTask(id).lastStatus)
        // The single file is written under the destination folder by its file name.
        assertEquals("notes", File(tmp.root, "shared/Download/git-sync-data/notes/notes.md").readText())

        // Same id, interval 0: the existing unique work must end up cancelled.
        scheduleSync(app, SyncTask(id, "notes", "octo", "demo", "main", "notes.md", true, task.destinationUri, "notes", 0, true, false, "", "", null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null))
        assertEquals(WorkInfo.State.CANCELLED, work(id).state)
    }
}
