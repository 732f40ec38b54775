/*
 * Forwarders (not stand-ins): let Java build a vector icon as the icon libraries' getters do: the
 * ImageVector.Builder of the inline materialIcon (24 dp on a 24 viewport), whose constructor takes
 * Dp value classes, and ImageVector.Builder.addPath (addPath-oIyEayM), mangled by its value-class
 * parameters; the path's other arguments keep the library's defaults.
 */
@file:JvmName("ImageVectorKt")

package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

fun materialIcon(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)
