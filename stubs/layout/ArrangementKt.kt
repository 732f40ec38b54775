/*
 * Forwarder (not a stand-in): lets Java call foundation-layout's Arrangement.spacedBy(space)
 * (spacedBy-0680j_4), whose JVM name is mangled by its Dp parameter. The Dp is a float.
 */
@file:JvmName("ArrangementKt")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
