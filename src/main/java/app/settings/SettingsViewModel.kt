/*
 * Holds the settings screen's state, pulling the database, token store, GitHub client and sync
 * engine from the GitSyncApp application object, and exposes each mutable flow through a read-only
 * StateFlow view. Construction reads the stored theme and whether a token exists, then starts
 * loadRepos and, if a token exists, loadStatus in viewModelScope. The launcher methods return
 * early while their busy flag is set, so repeated calls don't start overlapping work. The suspend
 * methods return GitHub results as Result values for the caller to unwrap.
 */
package app.settings

import Y1.SettingsData
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.leeorichi.gitsync.GitSyncApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws ClassCastException if the application object is not a GitSyncApp.
     */
    val app = application as GitSyncApp
    val database = app.db
    val tokenStore = app.tokenStore
    val gitHubClient = app.gitHubClient
    val syncEngine = app.syncEngine
    val prefs = app.getSharedPreferences("gitsync_ui_prefs", Context.MODE_PRIVATE)

    val repos = database.taskReader
    val directories = database.logReader

    /**
     * A null preference becomes "SYSTEM", and an unknown stored name makes valueOf throw, which
     * runCatching turns into SYSTEM; for example, a stored "DARK2" still yields SYSTEM.
     */
    val _themeMode = MutableStateFlow(
        runCatching { SettingsData.valueOf(prefs.getString("app_theme", "SYSTEM") ?: "SYSTEM") }.getOrDefault(SettingsData.SYSTEM)
    )
    val themeMode = _themeMode.asStateFlow()

    /**
     * Taken once at construction: a null or whitespace-only token gives false, and clearToken
     * later sets it to false.
     */
    val _hasToken = MutableStateFlow(!tokenStore.getToken().isNullOrBlank())
    val hasToken = _hasToken.asStateFlow()

    val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage = _statusMessage.asStateFlow()

    val _selectedRepo = MutableStateFlow<BranchSavedTarget?>(null)
    val selectedRepo = _selectedRepo.asStateFlow()

    val _selectedDirectory = MutableStateFlow<BranchDirectory?>(null)
    val selectedDirectory = _selectedDirectory.asStateFlow()

    val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    val _isSaving = MutableStateFlow(false)
    val isSaving = _isSaving.asStateFlow()

    init {
        loadRepos(silent = true)
        if (!tokenStore.getToken().isNullOrBlank()) viewModelScope.launch { loadStatus() }
    }

    /**
     * Does nothing while _isLoading is true; otherwise checkUpdate runs in viewModelScope, so it
     * is cancelled when the view model is cleared.
     */
    fun loadRepos(silent: Boolean) {
        if (_isLoading.value) return
        viewModelScope.launch { checkUpdate(silent) }
    }

    fun clearToken() {
        // Removes the entry directly from the token store's preferences; apply writes
        // asynchronously, while the flows below update at once.
        tokenStore.prefs.edit().remove("github_pat_enc").apply()
        _hasToken.value = false
        _errorMessage.value = null
        _statusMessage.value = "Token removed"
    }

    suspend fun fetchFile(owner: String, repo: String, branch: String, path: String): Result<GitFile> =
        gitHubClient.putFile(owner, repo, branch, path)

    suspend fun loadRepoAndListing(owner: String, repo: String): Result<Pair<String, List<String>>> {
        // A failed fetchCommit returns from the whole function through the getOrElse lambda, so
        // fetchTree is never called in that case.
        val info = gitHubClient.fetchCommit(owner, repo).getOrElse { return Result.failure(it) }
        // Falls back to just the default branch when the listing can't be loaded.
        val listing = gitHubClient.fetchTree(owner, repo).getOrDefault(listOf(info.defaultBranch))
        return Result.success(Pair(info.defaultBranch, listing))
    }

    fun refreshDirectories() {
        if (_isRefreshing.value) return
        viewModelScope.launch { syncAll() }
    }
}
