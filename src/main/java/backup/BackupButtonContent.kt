/*
 * Button labels of the settings' backup card ("Export", "Import") and of a list chooser
 * ("Change"), kept once as composable lambdas for the Java content class that reads them as
 * static fields.
 */
package backup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

object BackupButtonContent {
    @JvmField val exportContent: ComposableLambda = rowContent { Text("Export") }
    @JvmField val importContent: ComposableLambda = rowContent { Text("Import") }
}

object ListActionContent {
    @JvmField val content: ComposableLambda = rowContent { Text("Change") }
}

/** The composable lambda the compiler keeps once for [block] (it captures nothing). */
private fun rowContent(block: @Composable RowScope.() -> Unit) = block as ComposableLambda
