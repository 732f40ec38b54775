/*
 * Loads the branches through loadRepoBranches into Compose state, setting the loading flag around the
 * call and writing either the branches or an error message.
 */
package app.folderpicker.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadRepo(
        loadRepoBranches: suspend (String, String) -> Result<Pair<String, List<String>>>,
        target: Pair<String, String>,
        loadingLive: MutableState<Boolean>,
        errorLive: MutableState<String?>,
        branchesLive: MutableState<List<String>>,
        branchLive: MutableState<String>,
        folderLive: MutableState<String>,
    ) {
        loadingLive.value = true
        errorLive.value = null
        val result = loadRepoBranches(target.first, target.second)
        result.getOrNull()?.let {
            // An empty list is replaced by the pair's first value, for example ("main", []) shows
            // ["main"]; branchLive always takes that first value.
            branchesLive.value = it.second.ifEmpty { listOf(it.first) }
            branchLive.value = it.first
            // A folder name the user has already entered is kept; only a blank one takes
            // target.second.
            if (folderLive.value.isBlank()) folderLive.value = target.second
        }
        result.exceptionOrNull()?.let { errorLive.value = it.message ?: "Failed to load repository" }
        loadingLive.value = false
    }

/**
 * The coroutine body the form's Load button launches (SyncLaunchAction): loadRepo with the
 * holders it was built with. The trailing continuation argument is unused.
 */
class RepoLoader(
        private val loadRepoBranches: suspend (String, String) -> Result<Pair<String, List<String>>>,
        private val target: Pair<String, String>,
        private val loadingLive: MutableState<Boolean>,
        private val errorLive: MutableState<String?>,
        private val branchesLive: MutableState<List<String>>,
        private val branchLive: MutableState<String>,
        private val folderLive: MutableState<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) =
            loadRepo(loadRepoBranches, target, loadingLive, errorLive, branchesLive, branchLive, folderLive)
    }
