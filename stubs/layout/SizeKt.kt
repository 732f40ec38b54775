/*
 * Forwarders (not stand-ins): let Java call foundation-layout's Modifier.size(size)
 * (size-3ABfNKs), Modifier.height(height) (height-3ABfNKs) and Modifier.width(width)
 * (width-3ABfNKs), whose JVM names are mangled by their Dp parameter. The Dps are floats.
 */
@file:JvmName("SizeKt")

package layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
