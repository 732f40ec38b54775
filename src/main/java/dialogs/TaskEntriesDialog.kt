/*
 * The synced files of one task: each file's path below the task's destination (FileOpenLambda's
 * list); a tap opens the file in an outside viewer.
 */
package dialogs

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.FileOpenLambda
import app.sync.SyncTask
import app.sync.SyncedFileRecord

object TaskEntriesDialog {
    @JvmStatic
    @Composable
    fun show(task: SyncTask, files: List<SyncedFileRecord>, onOpen: (String) -> Any?, onClose: () -> Unit) {
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton(onClick = onClose) { Text("Close") } },
            title = { Text("Synced files of ${task.name}") },
            text = {
                if (files.isEmpty()) {
                    Text("No files synced yet.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    LazyColumn(Modifier.heightIn(max = 360.dp), content = FileOpenLambda(files, 2, onOpen) as LazyListScope.() -> Unit)
                }
            },
        )
    }
}
