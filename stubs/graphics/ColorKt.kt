/*
 * Forwarders (not stand-ins): let Java box a packed Color long into a Color object
 * (Color.box-impl) and call Color.copy (copy-wmQWz5c), whose JVM names are mangled. Colours are
 * packed longs; copy's components default to the colour's own, as in the library.
 */
@file:JvmName("ColorKt")

package graphics

import androidx.compose.ui.graphics.Color

fun box(color: Long): Color? = Color(color.toULong())

@JvmOverloads
fun copy(
    color: Long,
    alpha: Float = Color(color.toULong()).alpha,
    red: Float = Color(color.toULong()).red,
    green: Float = Color(color.toULong()).green,
    blue: Float = Color(color.toULong()).blue,
): Long = Color(color.toULong()).copy(alpha, red, green, blue).value.toLong()
