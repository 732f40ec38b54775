/*
 * Forwarder (not a stand-in): lets Java call material3's HorizontalDivider, whose JVM name
 * HorizontalDivider-9IZ8Weo is mangled by its value-class parameters. Same parameters and
 * defaults, with a float for the Dp thickness and a packed long for the Color.
 */
@file:JvmName("MaterialKt")

package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@NonRestartableComposable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) = androidx.compose.material3.HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
