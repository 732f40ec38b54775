/*
 * Forwarder (not a stand-in): lets Java call foundation's RoundedCornerShape(size: Dp)
 * (RoundedCornerShape-0680j_4), whose JVM name is mangled by its Dp parameter. The Dp is a float;
 * the library's own Java-visible RoundedCornerShape(float) takes pixels and (int) a percentage.
 */
@file:JvmName("RoundedCornerShapeKt")

package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
