/*
 * The two dialogs of the update check: the release offered (its notes, the download progress,
 * "Update Now", and "Later" unless the update is forced), and "you are up to date". Their pieces
 * are the app/auth content classes.
 */
package update

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.auth.ScreenContent
import app.auth.SyncScreenContent
import app.auth.TaskActionLambda
import app.sync.ReleaseInfo

object UpdateDialogs {
    @JvmStatic
    @Composable
    fun releaseDialog(release: ReleaseInfo, progress: Float?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = { TaskActionLambda(release, progress, onDismiss, 1).invoke() },
            confirmButton = { SyncScreenContent(onConfirm, 1, progress).invoke(currentComposer, 0) },
            dismissButton = { ScreenContent(release, progress, onDismiss, 2).invoke(currentComposer, 0) },
            title = { Text("Update available (${release.versionName})") },
            text = { SyncScreenContent(release, 2, progress).invoke(currentComposer, 0) },
        )
    }

    @JvmStatic
    @Composable
    fun infoDialog(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
            title = { Text("No update available") },
            text = { Text("You are on the latest version of GitSync.") },
        )
    }
}
