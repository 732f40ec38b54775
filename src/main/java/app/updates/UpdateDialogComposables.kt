/*
 * The label of the update dialog's dismiss button, kept once as a composable lambda for the Java
 * content class that reads it as a static field.
 */
package app.updates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

object UpdateDialogComposables {
    @JvmField val dismissButtonContent: ComposableLambda = rowContent { Text("Later") }
}

/** The composable lambda the compiler keeps once for [block] (it captures nothing). */
private fun rowContent(block: @Composable RowScope.() -> Unit) = block as ComposableLambda
