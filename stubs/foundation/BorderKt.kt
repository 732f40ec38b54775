/*
 * Forwarder (not a stand-in): lets Java call foundation's Modifier.border(width, color, shape)
 * (border-xT4_qwU), whose JVM name is mangled by its Dp and Color parameters. The Dp is a float,
 * the Color a packed long.
 */
@file:JvmName("BorderKt")

package foundation

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)
