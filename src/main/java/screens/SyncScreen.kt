/*
 * Bodies of the main screen's tabs: the task list with one card per task (tasks tab), the header of
 * the sync-log list (logs tab) and the settings (settings tab). The Java entry points in
 * FolderPickerKt and CloseUtils wrap them in their restart groups; the cards and sections are the
 * Java content classes of app.auth and app.folderpicker.ui, run in place by Content.
 */
package screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.auth.RepoItemContent
import app.auth.ScreenContent
import app.auth.SyncListContent
import app.auth.SyncScreenContent
import app.folderpicker.ui.AccountDropdown
import app.folderpicker.ui.GitHubAuthScreen
import app.folderpicker.ui.RepoLabelText
import app.folderpicker.ui.UriCallback
import app.settings.SettingsData
import app.sync.SyncLog
import app.sync.SyncStatus
import app.sync.SyncTask

/** The value of a Boolean state (the task form's single-file flag). */
fun readFlag(state: MutableState<Boolean>): Boolean = state.value

/** Runs a Java composable content class (Function2 of composer and flags) here, as compiled code runs a composable lambda. */
@Composable
fun Content(content: Any) {
    // The cast checks only that the object is a Function2, so another kind of object fails here
    // with ClassCastException; flags of 0 mean 0 & 3 is never 2, so content that checks for
    // skipping always draws.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/** Like [Content], for content classes that take a scope first (list items, menus, rows). */
@Composable
fun Content(content: Any, scope: Any) {
    // Same as the two-argument form, but the object must be a Function3 and gets the caller's
    // scope first.
    @Suppress("UNCHECKED_CAST")
    (content as Function3<Any, Composer, Int, Any?>).invoke(scope, currentComposer, 0)
}

/**
 * Pull-to-refresh around a lazy column: a header item, an empty-state item only when there are no
 * tasks, then one card per task.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
fun TaskList(
    tasks: List<SyncTask>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onAdd: () -> Unit,
    onSync: (SyncTask) -> Unit,
    onEdit: (SyncTask) -> Unit,
    onFiles: (SyncTask) -> Unit,
    onRemove: (SyncTask) -> Unit,
    modifier: Modifier,
) {
    // The indicator shows while isRefreshing is true, and a pull calls onRefresh; fillMaxSize is
    // added after the caller's modifier.
    PullToRefreshBox(isRefreshing, onRefresh, modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The header is always the first item, whether or not there are tasks.
            item { Content(SyncListContent(2, tasks), this) }
            // With an empty list only the header and this prompt appear; its button goes straight
            // to onAdd.
            if (tasks.isEmpty()) {
                item {
                    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("No sync tasks yet", style = MaterialTheme.typography.bodyMedium)
                        Button(onClick = onAdd, Modifier.padding(top = 12.dp)) { Text("Add task") }
                    }
                }
            }
            // Items are keyed by task id, so each card's remembered menu state follows its task
            // when the list changes; ids must be unique, as LazyColumn rejects duplicate keys.
            items(tasks, key = { it.id }) { task ->
                CloseUtils.statusPanel(task, { onSync(task) }, { onEdit(task) }, { onFiles(task) }, { onRemove(task) }, currentComposer, 0)
            }
        }
    }
}

@Composable
@NonRestartableComposable
fun TaskCard(task: SyncTask, onSync: () -> Unit, onEdit: () -> Unit, onFiles: () -> Unit, onRemove: () -> Unit) {
    // Each card keeps its own menu flag across recompositions.
    val menuOpen = remember { mutableStateOf(false) }
    // The status picks the badge text and colour, for example SUCCESS gives "Synced" in green;
    // every status other than the three listed shows "Idle" in slate.
    val (label, colour) = when (task.lastStatus) {
        SyncStatus.SYNCING -> "Syncing" to Color(0xFF2563EB)
        SyncStatus.SUCCESS -> "Synced" to Color(0xFF16A34A)
        SyncStatus.ERROR -> "Error" to Color(0xFFDC2626)
        else -> "Idle" to Color(0xFF64748B)
    }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(task.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text("${task.owner}/${task.repo} @ ${task.branch}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // The badge background is the status colour at 15% alpha, and RepoLabelText gets
                // the colour's packed value as a Long.
                Surface(shape = RoundedCornerShape(6.dp), color = colour.copy(alpha = 0.15f)) { Content(RepoLabelText(label, colour.value.toLong())) }
                Box {
                    // The icon opens the menu; dismissing it writes false to the same state that
                    // AccountDropdown receives.
                    IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, "More") }
                    DropdownMenu(menuOpen.value, { menuOpen.value = false }) { Content(AccountDropdown(onEdit, onRemove, menuOpen), this) }
                }
            }
            // The kind 2 line is always drawn, the kind 1 line only when the task has a last
            // commit sha.
            Content(RepoItemContent(task, 2))
            if (task.lastCommitSha != null) Content(RepoItemContent(task, 1))
            // The last message appears only when non-null, in the error colour after a failed run.
            task.lastMessage?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, color = if (task.lastStatus == SyncStatus.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onSync) { Text("Sync now") }
                OutlinedButton(onClick = onFiles) { Text("Files") }
            }
        }
    }
}

/**
 * For three logs the title reads "Recent sync runs (3)"; with none it reads "No sync runs yet".
 */
@Composable
fun LogsHeader(logs: List<SyncLog>, onSyncAll: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(if (logs.isEmpty()) "No sync runs yet" else "Recent sync runs (${logs.size})", style = MaterialTheme.typography.titleSmall)
        TextButton(onClick = onSyncAll) { Text("Sync all") }
    }
}

/**
 * Settings as four cards in a scrolling column: theme, GitHub sign-in, backup export and import,
 * and the update check.
 */
@Composable
@NonRestartableComposable
fun SettingsBody(
    theme: SettingsData,
    hasToken: Boolean,
    accountName: String?,
    isCheckingUpdate: Boolean,
    onThemeSelected: (SettingsData) -> Unit,
    onSignIn: (String) -> Unit,
    onSignOut: () -> Unit,
    onExport: (Uri) -> Unit,
    onImport: (Uri) -> Unit,
    onCheckUpdate: () -> Unit,
    modifier: Modifier,
) {
    // Both states survive recomposition; the token field starts empty and holds what is typed
    // until sign-in.
    val themeMenuOpen = remember { mutableStateOf(false) }
    val token = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json"), UriCallback(0, onExport) as (Uri?) -> Unit)
    @Suppress("UNCHECKED_CAST")
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), UriCallback(1, onImport) as (Uri?) -> Unit)
    // Scroll is applied before padding, so the padding scrolls with the content.
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Card(Modifier.fillMaxWidth()) { Content(ScreenContent(themeMenuOpen, theme, onThemeSelected)) }
        // A null account name is passed on as an empty string.
        Card(Modifier.fillMaxWidth()) { Content(GitHubAuthScreen(hasToken, accountName ?: "", token, onSignIn, onSignOut)) }
        Card(Modifier.fillMaxWidth()) { Content(SyncScreenContent(exportLauncher, 3, importLauncher)) }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("App updates", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                // The button is disabled while a check runs and its label changes to "Checking…".
                OutlinedButton(onClick = onCheckUpdate, enabled = !isCheckingUpdate) { Text(if (isCheckingUpdate) "Checking…" else "Check for updates") }
            }
        }
    }
}
