/*
 * Forwarders (not stand-ins): let Java call Brush.verticalGradient(colors, ...)
 * (verticalGradient-8A-3gB4), whose JVM name is mangled by its TileMode parameter (same parameters
 * and defaults, with the Int of a TileMode: 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal), and make a
 * SolidColor, whose constructor takes a Color value class (a packed long here).
 */
@file:JvmName("BrushKt")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode

@JvmOverloads
fun verticalGradient(
    colors: List<Color>,
    startY: Float = 0.0f,
    endY: Float = Float.POSITIVE_INFINITY,
    tileMode: Int = 0,
): Brush = Brush.verticalGradient(
    colors, startY, endY,
    when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    },
)

fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
