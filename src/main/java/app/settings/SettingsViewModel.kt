/*
 * Holds the settings screen's state, pulling the database, token store, GitHub client and sync
 * engine from the GitSyncApp application object, and exposes each mutable flow through a read-only
 * StateFlow view. Construction reads the stored theme and whether a token exists, then starts
 * startUpdateCheck and, if a token exists, loadStatus in viewModelScope. startUpdateCheck and startSyncAll return
 * early while their busy flag is set, so repeated calls don't start overlapping work. The suspend
 * methods return GitHub results as Result values for the caller to unwrap.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sync.ReleaseInfo
import app.sync.SyncTask
import app.sync.TreeEntry
import com.leeorichi.gitsync.GitSyncApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws ClassCastException if the application object is not a GitSyncApp.
     */
    @JvmField
    val app = application as GitSyncApp
    @JvmField
    val database = app.db
    @JvmField
    val tokenStore = app.tokenStore
    @JvmField
    val gitHubClient = app.gitHubClient
    @JvmField
    val syncEngine = app.syncEngine
    @JvmField
    val prefs = app.getSharedPreferences("gitsync_ui_prefs", Context.MODE_PRIVATE)

    @JvmField
    val tasks = database.taskReader
    @JvmField
    val logs = database.logReader

    /**
     * A null preference becomes "SYSTEM", and an unknown stored name makes valueOf throw, which
     * runCatching turns into SYSTEM; for example, a stored "DARK2" still yields SYSTEM.
     */
    @JvmField
    val themeMode = MutableStateFlow(
        runCatching { SettingsData.valueOf(prefs.getString("app_theme", "SYSTEM") ?: "SYSTEM") }.getOrDefault(SettingsData.SYSTEM)
    )
    @JvmField
    val themeModeLive = themeMode.asStateFlow()

    /**
     * Taken once at construction: a null or whitespace-only token gives false, and clearToken
     * later sets it to false.
     */
    @JvmField
    val hasToken = MutableStateFlow(!tokenStore.getToken().isNullOrBlank())
    @JvmField
    val hasTokenLive = hasToken.asStateFlow()

    /** The signed-in account's label, e.g. "Octo Cat (@octocat)". */
    @JvmField
    val accountName = MutableStateFlow<String?>(null)
    @JvmField
    val accountNameLive = accountName.asStateFlow()

    @JvmField
    val isRefreshing = MutableStateFlow(false)
    @JvmField
    val isRefreshingLive = isRefreshing.asStateFlow()

    @JvmField
    val statusMessage = MutableStateFlow<String?>(null)
    @JvmField
    val statusMessageLive = statusMessage.asStateFlow()

    /** The release offered by the update check. */
    @JvmField
    val availableRelease = MutableStateFlow<ReleaseInfo?>(null)
    @JvmField
    val availableReleaseLive = availableRelease.asStateFlow()

    /** The update download's progress, 0 to 1, or null while none runs. */
    @JvmField
    val downloadProgress = MutableStateFlow<Float?>(null)
    @JvmField
    val downloadProgressLive = downloadProgress.asStateFlow()

    @JvmField
    val isCheckingUpdate = MutableStateFlow(false)
    @JvmField
    val isCheckingUpdateLive = isCheckingUpdate.asStateFlow()

    /** Set when a manual update check finds none ("up to date" dialog). */
    @JvmField
    val showUpToDate = MutableStateFlow(false)
    @JvmField
    val showUpToDateLive = showUpToDate.asStateFlow()

    init {
        startUpdateCheck(silent = true)
        if (!tokenStore.getToken().isNullOrBlank()) viewModelScope.launch { loadStatus() }
    }

    /**
     * Does nothing while isCheckingUpdate is true; otherwise checkUpdate runs in viewModelScope, so it
     * is cancelled when the view model is cleared.
     */
    fun startUpdateCheck(silent: Boolean) {
        if (isCheckingUpdate.value) return
        viewModelScope.launch { checkUpdate(silent) }
    }

    fun clearToken() {
        // Removes the entry directly from the token store's preferences; apply writes
        // asynchronously, while the flows below update at once.
        tokenStore.prefs.edit().remove("github_pat_enc").apply()
        hasToken.value = false
        accountName.value = null
        statusMessage.value = "Token removed"
    }

    suspend fun listRepoDirectory(owner: String, repo: String, branch: String, path: String): Result<List<TreeEntry>> =
        gitHubClient.listDirectory(owner, repo, branch, path)

    suspend fun loadRepoBranches(owner: String, repo: String): Result<Pair<String, List<String>>> {
        // A failed fetchRepoInfo returns from the whole function through the getOrElse lambda, so
        // fetchBranches is never called in that case.
        val info = gitHubClient.fetchRepoInfo(owner, repo).getOrElse { return Result.failure(it) }
        // Falls back to just the default branch when the listing can't be loaded.
        val listing = gitHubClient.fetchBranches(owner, repo).getOrDefault(listOf(info.defaultBranch))
        return Result.success(Pair(info.defaultBranch, listing))
    }

    fun startSyncAll() {
        if (isRefreshing.value) return
        viewModelScope.launch { syncAll() }
    }

    suspend fun checkUpdate(silent: Boolean) = UpdateCheckJob(this, silent).run()

    suspend fun loadStatus() = LoadStatusJob(this).run()

    suspend fun syncAll() = SyncAllTasksJob(this).run()

    fun syncTask(task: SyncTask) {
        viewModelScope.launch { SyncTaskJob(this@SettingsViewModel, task.id).run() }
    }

    fun signIn(token: String) {
        viewModelScope.launch { SignInWithTokenJob(this@SettingsViewModel, token).run() }
    }

    fun downloadUpdate(release: ReleaseInfo) {
        viewModelScope.launch { DownloadUpdateJob(this@SettingsViewModel, release).run() }
    }

    fun exportTasks(uri: Uri) {
        viewModelScope.launch { ExportTasksJob(this@SettingsViewModel, uri).run() }
    }

    fun importTasks(uri: Uri) {
        viewModelScope.launch { ImportTasksJob(this@SettingsViewModel, uri).run() }
    }

    /** Stores the task (id 0 adds it) and schedules it as stored. */
    fun saveTask(task: SyncTask) {
        val id = database.saveTask(task)
        database.getTask(id)?.let { scheduleSync(app, it) }
    }

    /** Removes the task with its synced-file records and its schedule; synced files stay. */
    fun deleteTask(task: SyncTask) {
        database.deleteTask(task.id)
        cancelScheduledSync(app, task.id)
    }

    /** Stored by name under "app_theme", read at the next start. */
    fun setTheme(theme: SettingsData) {
        prefs.edit().putString("app_theme", theme.name).apply()
        themeMode.value = theme
    }
}
