/*
 * Loads a repository through repoSource into Compose state, setting the loading flag around the
 * call and writing either the listing or an error message.
 */
package app.folderpicker.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadRepo(
        repoSource: suspend (String, String) -> Result<Pair<String, List<String>>>,
        request: Pair<String, String>,
        loadingLive: MutableState<Boolean>,
        errorLive: MutableState<String?>,
        itemsLive: MutableState<List<String>>,
        pathLive: MutableState<String>,
        branchLive: MutableState<String>,
    ) {
        loadingLive.value = true
        errorLive.value = null
        val loaded = repoSource(request.first, request.second)
        loaded.getOrNull()?.let {
            // An empty list is replaced by the pair's first value, for example ("main", []) shows
            // ["main"]; pathLive always takes that first value.
            itemsLive.value = it.second.ifEmpty { listOf(it.first) }
            pathLive.value = it.first
            // A folder name the user has already entered is kept; only a blank one takes
            // request.second.
            if (branchLive.value.isBlank()) branchLive.value = request.second
        }
        loaded.exceptionOrNull()?.let { errorLive.value = it.message ?: "Failed to load repository" }
        loadingLive.value = false
    }

/**
 * The coroutine body the form's Load button launches (SyncLaunchAction): loadRepo with the
 * holders it was built with. The trailing continuation argument is unused.
 */
class RepoLoader(
        private val repoSource: suspend (String, String) -> Result<Pair<String, List<String>>>,
        private val request: Pair<String, String>,
        private val loadingLive: MutableState<Boolean>,
        private val errorLive: MutableState<String?>,
        private val itemsLive: MutableState<List<String>>,
        private val pathLive: MutableState<String>,
        private val branchLive: MutableState<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) =
            loadRepo(repoSource, request, loadingLive, errorLive, itemsLive, pathLive, branchLive)
    }
