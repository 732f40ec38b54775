/*
 * Loads the listing for the current path into Compose state, setting the loading flag around the
 * call.
 */
package app.folderpicker.ui

import androidx.compose.runtime.MutableState

internal suspend fun <T> loadDirectory(
        listingSource: suspend (String) -> Result<List<T>>,
        loadingLive: MutableState<Boolean>,
        errorLive: MutableState<String?>,
        pathLive: MutableState<String>,
        itemsLive: MutableState<List<T>>,
    ) {
        loadingLive.value = true
        errorLive.value = null
        // The path is read once before suspending, so edits made during the load don't change
        // which listing is fetched.
        val path = pathLive.value
        listingSource(path)
            .onSuccess { itemsLive.value = it }
            .onFailure { errorLive.value = it.message ?: "Failed to load directory" }
        loadingLive.value = false
    }
