/*
 * Forwarder (not a stand-in): lets Java call material3's ExposedDropdownMenuBoxScope
 * .ExposedDropdownMenu (ExposedDropdownMenu-vNxi1II), whose JVM name is mangled by its value-class
 * parameters. Same parameters and defaults, with a packed Color long and float Dps; the scope it is
 * a member of comes last, where the member's own $changed bits keep it, so Java passes the same
 * $changed and $default values as for the member.
 */
@file:JvmName("ExposedDropdownMenuKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
@NonRestartableComposable
fun ExposedDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    matchTextFieldWidth: Boolean = true,
    shape: Shape = MenuDefaults.shape,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
    scope: ExposedDropdownMenuBoxScope,
) = with(scope) {
    ExposedDropdownMenu(
        expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape,
        Color(containerColor.toULong()), Dp(tonalElevation), Dp(shadowElevation), border, content,
    )
}
