/*
 * The fixed pieces of the task form, the remote folder picker, the token card and the task menu,
 * kept once as composable lambdas that the Java content classes read as static fields. The include
 * and exclude fields take the sync engine's patterns: comma-separated globs, `*` and `?` within a
 * folder name, `**` across folders, matched against the path below the task's path or the name.
 */
package app.folderpicker.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SyncTaskFormTexts {
    @JvmField val repoLabel: @Composable () -> Unit = { Text("Repository") }
    @JvmField val repoPlaceholder: @Composable () -> Unit = { Text("owner/repo or https://github.com/owner/repo") }
    @JvmField val branchLabel: @Composable () -> Unit = { Text("Branch") }
    @JvmField val folderLabel: @Composable () -> Unit = { Text("Local folder") }
    @JvmField val pathLabel: @Composable () -> Unit = { Text("Path in repository") }
    @JvmField val pathPlaceholder: @Composable () -> Unit = { Text("docs or docs/README.md (empty: whole repository)") }
    @JvmField val folderOption: @Composable () -> Unit = { Text("Folder") }
    @JvmField val singleFileOption: @Composable () -> Unit = { Text("Single file") }
    @JvmField val includeLabel: @Composable () -> Unit = { Text("Include globs") }
    @JvmField val includePlaceholder: @Composable () -> Unit = { Text("*.md, docs/** (comma-separated; empty: all)") }
    @JvmField val excludeLabel: @Composable () -> Unit = { Text("Exclude globs") }
    @JvmField val excludePlaceholder: @Composable () -> Unit = { Text("*.tmp, drafts/** (comma-separated)") }
    @JvmField val defaultLocationLabel: @Composable () -> Unit = { Text("Default") }
    @JvmField val browseButtonText: @Composable RowScope.() -> Unit = { Text("Browse") }
    @JvmField val cancelButtonText: @Composable RowScope.() -> Unit = { Text("Cancel") }
    @JvmField val saveButtonText: @Composable RowScope.() -> Unit = { Text("Save") }
}

object ComposableSingletons {
    @JvmField val iconButtonContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    @JvmField val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
}

object AuthScreenContents {
    @JvmField val tokenPlaceholder: @Composable () -> Unit = { Text("ghp_… or github_pat_…") }
    @JvmField val submitButtonContent: @Composable RowScope.() -> Unit = { Text("Save token") }
    @JvmField val signOutButtonContent: @Composable RowScope.() -> Unit = { Text("Sign out") }
}

object DropdownMenuContents {
    @JvmField val editItemText: @Composable () -> Unit = { Text("Edit") }
    @JvmField val editItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }
    @JvmField val removeItemText: @Composable () -> Unit = { Text("Remove") }
    @JvmField val removeItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null) }
}
