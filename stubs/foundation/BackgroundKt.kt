/*
 * Forwarder (not a stand-in): lets Java call foundation's Modifier.background(color, shape)
 * (background-bw27NRU), whose JVM name is mangled by its Color parameter. The Color is a packed long.
 */
@file:JvmName("BackgroundKt")

package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)
