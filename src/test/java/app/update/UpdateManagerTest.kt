/*
 * Checks UpdateManager's update check and APK download against files that GitHubStandIn serves
 * from tmp.root. The manifest URL goes into the same preferences the app reads, before
 * UpdateManager.init. release() writes the manifest the check reads. The download test then checks
 * the saved file, the progress reports and the installer intent started with a content URI.
 */
package app.update

import android.content.Context
import android.content.Intent
import app.auth.resetFileProviderPaths
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GitHubStandIn

@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var standIn: GitHubStandIn
    private lateinit var baseUrl: String
    private lateinit var updates: File

    @Before
    fun setUp() {
        // Files here are served under $baseUrl/updates, matching the manifest and APK URLs below.
        updates = File(tmp.root, "updates").apply { mkdirs() }
        standIn = GitHubStandIn(tmp.root, emptyList())
        baseUrl = standIn.start(0)
        // The aServerErrorGivesTheFailureMessage test changes this URL after init and the next
        // check uses it, so the URL is read when checking, not at init.
        setManifestUrl("$baseUrl/updates/release.json")
        UpdateManager.init(app)
        resetFileProviderPaths()
    }

    @After
    fun tearDown() = standIn.stop()

    private fun setManifestUrl(url: String) {
        app.getSharedPreferences("gitsync_ui_prefs", Context.MODE_PRIVATE).edit().putString("update_manifest_url", url).commit()
    }

    /**
     * apkUrl is relative and is resolved against the manifest's URL, giving
     * $baseUrl/updates/gitsync.apk.
     */
    private fun release(versionCode: Int) = File(updates, "release.json").writeText(
        """{"versionCode": $versionCode, "versionName": "1.2.0", "apkUrl": "gitsync.apk", "changelog": "Fixes", "forceUpdate": true}""",
    )

    @Test
    fun aNewerReleaseIsFoundAndTheSameVersionIsNot() = runBlocking {
        release(2)
        // checkForUpdate gives a Result holding the release when it is newer, or null when it is
        // not; versionCode 2 counts as newer here and 1 does not.
        val found = UpdateManager.checkForUpdate().getOrThrow()!!
        assertEquals(2, found.versionCode)
        assertEquals("1.2.0", found.versionName)
        assertEquals("$baseUrl/updates/gitsync.apk", found.apkUrl)
        assertEquals("Fixes", found.changelog)
        assertEquals(true, found.forceUpdate)
        release(1)
        assertNull(UpdateManager.checkForUpdate().getOrThrow())
    }

    @Test
    fun aServerErrorGivesTheFailureMessage() = runBlocking {
        setManifestUrl("$baseUrl/updates/missing.json")
        // A 404 status becomes the failure message for both calls, with the status in brackets.
        assertEquals("Update check failed (404)", UpdateManager.checkForUpdate().exceptionOrNull()?.message)
        assertEquals("Download failed (404)", UpdateManager.download(app, "$baseUrl/updates/missing.apk") {}.exceptionOrNull()?.message)
    }

    @Test
    fun downloadWritesTheApkReportsProgressAndStartsTheInstaller() = runBlocking {
        // The fixed seed gives the same 40,000 bytes on every run.
        val bytes = Random(7).nextBytes(40_000)
        File(updates, "gitsync.apk").writeBytes(bytes)
        val progress = mutableListOf<Float>()
        UpdateManager.download(app, "$baseUrl/updates/gitsync.apk") { progress.add(it) }.getOrThrow()
        // The APK is saved as update.apk in the app's cache folder.
        assertArrayEquals(bytes, File(app.cacheDir, "update.apk").readBytes())
        assertEquals(1f, progress.last())
        // Progress reports never go down and the last one is 1f.
        assertEquals(progress.sorted(), progress)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The installer gets a FileProvider content URI for the cached file, not a file path.
        assertEquals("content://com.leeorichi.gitsync.fileprovider/cache/update.apk", intent.data.toString())
        // Masking keeps only the read-grant bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
