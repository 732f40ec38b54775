/*
 * Tests GitHubClient against a GitHubStandIn HTTP server that serves a JGit repository built on
 * disk in setUp. The repository sits at octo/demo under the root given to the server. Branch main
 * holds four files. Branch feature/x holds one more, docs/api/new.md, in a second commit. The
 * client gets a TokenStore and the base URL returned by start(0). Each test runs the suspending
 * calls in runBlocking and either unwraps the Result or reads its exception message.
 */
package app.github

import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.eclipse.jgit.api.Git
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.TokenStore
import standin.GitHubStandIn

@RunWith(RobolectricTestRunner::class)
class GitHubClientTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var standIn: GitHubStandIn
    private lateinit var client: GitHubClient
    private lateinit var featureSha: String

    @Before
    fun setUp() {
        val dir = File(tmp.root, "octo/demo")
        Git.init().setDirectory(dir).setInitialBranch("main").call().use { git ->
            fun put(path: String, text: String) = File(dir, path).apply { parentFile.mkdirs() }.writeText(text)
            put("README.md", "hello")
            put("docs/guide.md", "guide")
            put("docs/Zeta.md", "zeta")
            put("docs/img/logo.txt", "logo")
            git.add().addFilepattern(".").call()
            git.commit().setMessage("Add docs").setAuthor("Ann", "ann@example.com").call()
            // The branch is created from main's commit, so feature/x has all of main's files plus
            // the new one.
            git.checkout().setCreateBranch(true).setName("feature/x").call()
            put("docs/api/new.md", "new")
            git.add().addFilepattern(".").call()
            featureSha = git.commit().setMessage("Add api\n\nDetails").setAuthor("Bob", "bob@example.com").call().name
            git.checkout().setName("main").call()
        }
        standIn = GitHubStandIn(tmp.root, listOf("good octo Octo Cat", "!limited octo"))
        // start(0) takes a free port and returns the base URL the client calls.
        client = GitHubClient(TokenStore(RuntimeEnvironment.getApplication()), standIn.start(0))
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun signInLooksUpTheAccountOfTheToken() = runBlocking {
        assertEquals("Octo Cat (@octo)", client.fetchUserDisplayName("good").getOrThrow())
    }

    @Test
    fun repoLookupGivesDefaultBranchAndBranches() = runBlocking {
        assertEquals("main", client.fetchRepoInfo("octo", "demo").getOrThrow().defaultBranch)
        assertEquals(listOf("feature/x", "main"), client.fetchBranches("octo", "demo").getOrThrow())
    }

    @Test
    fun folderPickerListsDirectoriesFirstThenByName() = runBlocking {
        val docs = client.listDirectory("octo", "demo", "feature/x", "/docs/").getOrThrow()
        // Folders come before files, and names are compared without regard to case: "guide.md"
        // comes before "Zeta.md" even though 'Z' sorts before 'g' in plain character order.
        assertEquals(listOf("api", "img", "guide.md", "Zeta.md"), docs.map { it.name })
        assertEquals(listOf("dir", "dir", "file", "file"), docs.map { it.type })
        assertEquals("docs/guide.md", docs[2].path)
        // An empty path lists the repository root.
        assertEquals(listOf("docs", "README.md"), client.listDirectory("octo", "demo", "main", "").getOrThrow().map { it.name })
    }

    @Test
    fun syncReadsCommitFilesAndBlobs() = runBlocking {
        val commit = client.fetchCommitInfo("octo", "demo", "feature/x").getOrThrow()
        assertEquals(listOf(featureSha, "Add api", "Bob"), listOf(commit.sha, commit.message, commit.author))
        val files = client.listFiles("octo", "demo", "feature/x", "docs", false).getOrThrow()
        // listFiles walks subfolders too and gives paths relative to the requested folder.
        assertEquals(setOf("guide.md", "Zeta.md", "img/logo.txt", "api/new.md"), files.map { it.relativePath }.toSet())
        val topLevel = client.fetchContents("octo", "demo", "feature/x", "docs", false).getOrThrow()
        // fetchContents returns only the files directly in the folder.
        assertEquals(setOf("guide.md", "Zeta.md"), topLevel.map { it.relativePath }.toSet())
        assertEquals(
            "Folder not found or empty: nope",
            client.listFiles("octo", "demo", "main", "nope", false).exceptionOrNull()?.message,
        )
        standIn.treeLimit = 2
        // With treeLimit lowered to 2, the server answers differently, yet listFiles must return
        // the same set of files.
        assertEquals(files.toSet(), client.listFiles("octo", "demo", "feature/x", "docs", false).getOrThrow().toSet())
        // In single-file mode the path names a file, and the one entry is named by its base name.
        val single = client.listFiles("octo", "demo", "main", "docs/guide.md", true).getOrThrow().single()
        assertEquals("guide.md", single.relativePath)
        val out = ByteArrayOutputStream()
        // The blob is fetched by the sha from the listing and written into the stream.
        client.fetchBlob("octo", "demo", single.sha, out).getOrThrow()
        assertEquals("guide", out.toString("UTF-8"))
    }

    @Test
    fun apiErrorsBecomeTheirMessages() = runBlocking {
        assertEquals("Unauthorized (401): Check your GitHub PAT", client.fetchUserDisplayName("bad").exceptionOrNull()?.message)
        assertEquals(
            "GitHub API rate limit exceeded (add a PAT in Settings)",
            client.fetchUserDisplayName("limited").exceptionOrNull()?.message,
        )
        val notFound = "Not found (404): Check repo, branch, path, or PAT permissions"
        assertEquals(notFound, client.fetchRepoInfo("octo", "nope").exceptionOrNull()?.message)
        assertEquals(notFound, client.fetchCommitInfo("octo", "demo", "gone").exceptionOrNull()?.message)
        val blob = client.fetchBlob("octo", "demo", "0".repeat(40), ByteArrayOutputStream())
        assertEquals(notFound, blob.exceptionOrNull()?.message)
    }

    @Test
    fun repoInputAcceptsOwnerRepoAndGitHubUrls() {
        assertEquals("octo" to "demo", client.parseRepoInput(" octo/demo "))
        // The ".git" suffix is stripped, but the dot inside the repo name is kept.
        assertEquals("octo" to "demo.js", client.parseRepoInput("https://github.com/octo/demo.js.git"))
        assertNull(client.parseRepoInput("octo"))
        // URLs on any host other than github.com are rejected.
        assertNull(client.parseRepoInput("https://example.com/octo/demo"))
    }
}
