/*
 * Forwarder (not a stand-in): lets Java call material3's DropdownMenu (DropdownMenu-IlH_yew), whose
 * JVM name is mangled by its value-class parameters. Same parameters and defaults, with the DpOffset
 * as a packed long (x float bits high, y float bits low; 0L = no offset), a packed Color long and
 * float Dps.
 */
@file:JvmName("MenuKt")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

@Composable
@NonRestartableComposable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.DropdownMenu(
    expanded, onDismissRequest, modifier,
    DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
    scrollState, properties, shape, Color(containerColor.toULong()), Dp(tonalElevation), Dp(shadowElevation),
    border, content,
)
