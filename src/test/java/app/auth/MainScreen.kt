package app.auth

import android.content.Context
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import com.leeorichi.gitsync.GitSyncApp
import com.leeorichi.gitsync.MainActivity
import java.io.File
import java.nio.file.Files
import org.eclipse.jgit.api.Git
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import standin.AndroidKeyStoreStandIn
import standin.GitHubStandIn
import standin.StandInProviders

/**
 * Test rule (tests and the launcher): the stand-ins over [root] (a temporary folder when null) — the GitHub API
 * serving octo/demo (docs/guide.md, README.md; tokens [tokenLines]) and its update manifest, the providers, the
 * key store — then MainActivity under the Compose test rule, and what the screen shows.
 */
class MainScreen(private val root: File? = null, private val tokenLines: List<String> = listOf("ghp_good octo Octo Cat")) : TestRule {
    val compose = createEmptyComposeRule()
    val app get() = RuntimeEnvironment.getApplication() as GitSyncApp
    private var activity: ActivityController<MainActivity>? = null
    /** The stand-in's folder of update files (release.json, the APK). */
    lateinit var updatesFolder: File

    override fun apply(base: Statement, description: Description): Statement = compose.apply(object : Statement() {
        override fun evaluate() {
            val dir = root ?: Files.createTempDirectory("gitsync").toFile()
            resetFileProviderPaths()
            val standIn = startStandIns(dir)
            try {
                base.evaluate()
            } finally {
                activity?.pause()?.stop()?.destroy() // its composition would keep the next test's Compose busy
                standIn.stop()
                if (root == null) dir.deleteRecursively()
            }
        }
    }, description)

    private fun startStandIns(dir: File): GitHubStandIn {
        AndroidKeyStoreStandIn.register()
        StandInProviders.register(app, File(dir, "storage").apply { mkdirs() })
        val repo = File(dir, "repos/octo/demo")
        if (!File(repo, ".git").exists()) {
            File(repo, "docs").mkdirs()
            File(repo, "docs/guide.md").writeText("# Guide\n")
            File(repo, "README.md").writeText("# Demo\n")
            Git.init().setDirectory(repo).setInitialBranch("main").call().use { git ->
                git.add().addFilepattern(".").call()
                git.commit().setMessage("Add the guide").setAuthor("Ann", "ann@example.com").call()
            }
        }
        updatesFolder = File(dir, "repos/updates").apply { mkdirs() }
        File(updatesFolder, "release.json").writeText("""{"versionCode":1,"versionName":"1.1.0","apkUrl":"gitsync.apk"}""")
        val standIn = GitHubStandIn(File(dir, "repos"), tokenLines)
        val baseUrl = standIn.start(0)
        app.getSharedPreferences("gitsync_ui_prefs", Context.MODE_PRIVATE).edit()
            .putString("github_api_base_url", baseUrl)
            .putString("update_manifest_url", "$baseUrl/updates/release.json").commit()
        return standIn
    }

    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        return activity!!.get()
    }

    /** Lets the app work (its jobs finish on the main looper) until [done], at most 10 s. */
    fun idle(done: () -> Boolean = { true }) = compose.waitUntil(10_000) { done() }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun nodes() = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false).flatMap { all(it) }

    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text?.ifEmpty { null })

    /** Every text (icon description, field value) on the screen and in its dialogs and menus, in tree order. */
    fun texts(): List<String> = nodes().flatMap { labels(it) }

    fun shows(text: String) = text in texts()

    /**
     * Clicks the innermost clickable node that shows [label] (the last one when several do). The state it writes is
     * announced here: Compose's own announcer runs on the first test's main looper only.
     */
    fun click(label: String) {
        val node = nodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { label in labels(it) } }
        compose.runOnIdle { node.config[SemanticsActions.OnClick].action!!.invoke(); Snapshot.sendApplyNotifications() }
        compose.waitForIdle()
    }

    /** Types [text] into the text field labelled [label]. */
    fun setText(label: String, text: String) {
        val field = nodes().last { n -> n.config.getOrNull(SemanticsActions.SetText) != null && all(n).any { label in labels(it) } }
        compose.runOnIdle { field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); Snapshot.sendApplyNotifications() }
        compose.waitForIdle()
    }
}

/** FileProvider keeps its paths, with an earlier test's app folders, in a static cache: each test starts it afresh. */
fun resetFileProviderPaths() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
