/*
 * Forwarder (not a stand-in): lets Java call material3's Icon(ImageVector, ...), whose JVM name
 * Icon-ww6aTOc is mangled by its Color parameter. Same parameters and defaults, with the tint as a
 * packed Color long.
 */
@file:JvmName("IconKt")

package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
@NonRestartableComposable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
