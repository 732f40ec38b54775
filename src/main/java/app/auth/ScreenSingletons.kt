/*
 * The fixed pieces of the main screen that capture nothing, kept once as composable lambdas (the
 * Java content classes read them as static fields): the bottom navigation's icons and labels, the
 * add button's icon, and the title and buttons of the "remove task" dialog.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

object SyncScreenSingletons {
    @JvmField val tasksTabIcon: ComposableLambda = content { Icon(Icons.Filled.CloudSync, null) }
    @JvmField val tasksTabLabel: ComposableLambda = content { Text("Tasks") }
    @JvmField val logsTabIcon: ComposableLambda = content { Icon(Icons.Filled.History, null) }
    @JvmField val logsTabLabel: ComposableLambda = content { Text("Sync Logs") }
    @JvmField val settingsTabIcon: ComposableLambda = content { Icon(Icons.Filled.Settings, null) }
    @JvmField val settingsTabLabel: ComposableLambda = content { Text("Settings") }
}

object MainScreenSingletons {
    @JvmField val addTaskIcon: ComposableLambda = content { Icon(Icons.Filled.Add, "Add task") }
    @JvmField val removeDialogTitle: ComposableLambda = content { Text("Remove task?") }
}

object ScreenComposables {
    @JvmField val confirmButtonContent: ComposableLambda = rowContent { Text("Remove") }
    @JvmField val cancelButtonContent: ComposableLambda = rowContent { Text("Cancel") }
}

/** The composable lambda the compiler keeps once for [block] (it captures nothing). */
private fun rowContent(block: @Composable RowScope.() -> Unit) = block as ComposableLambda

/** The composable lambda the compiler keeps once for [block] (it captures nothing). */
private fun content(block: @Composable () -> Unit) = block as ComposableLambda
