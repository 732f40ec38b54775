/*
 * Passes the target's two parts, the branch text and path to listRepoDirectory and returns its
 * result unchanged.
 */
package app.folderpicker.ui

import androidx.compose.runtime.MutableState

internal suspend fun <R> listDirectoryOnBranch(
        listRepoDirectory: suspend (String, String, String, String) -> R,
        target: Pair<String, String>,
        branchInput: MutableState<String>,
        path: String,
    ): R {
        // Whitespace-only input also becomes "main"; the input state itself is not modified.
        val branch = branchInput.value.ifBlank { "main" }
        return listRepoDirectory(target.first, target.second, branch, path)
    }
