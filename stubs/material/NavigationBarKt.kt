/*
 * Forwarder (not a stand-in): lets Java call material3's NavigationBar, whose JVM name
 * NavigationBar-HsRjFd4 is mangled by its value-class parameters. Same parameters and defaults,
 * with packed Color longs and the elevation as a float of dp.
 */
@file:JvmName("NavigationBarKt")

package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
@NonRestartableComposable
fun NavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Long = NavigationBarDefaults.containerColor.value.toLong(),
    contentColor: Long = MaterialTheme.colorScheme.contentColorFor(Color(containerColor.toULong())).value.toLong(),
    tonalElevation: Float = NavigationBarDefaults.Elevation.value,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.NavigationBar(
    modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), tonalElevation.dp, windowInsets, content,
)
