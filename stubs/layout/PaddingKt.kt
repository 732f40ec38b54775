/*
 * Forwarders (not stand-ins): let Java call foundation-layout's Modifier.padding(all)
 * (padding-3ABfNKs) and Modifier.padding(horizontal, vertical) (padding-VpY3zN4), whose JVM names
 * are mangled by their Dp parameters. The Dps are floats.
 */
@file:JvmName("PaddingKt")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))
