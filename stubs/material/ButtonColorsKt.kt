/*
 * Forwarder (not a stand-in): lets Java call material3's ButtonDefaults.buttonColors with colours
 * (buttonColors-ro_MJ88), whose JVM name is mangled by its Color parameters. Same parameters and
 * defaults, with packed Color longs.
 */
@file:JvmName("ButtonColorsKt")

package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun buttonColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    disabledContainerColor: Long = Color.Unspecified.value.toLong(),
    disabledContentColor: Long = Color.Unspecified.value.toLong(),
): ButtonColors = ButtonDefaults.buttonColors(
    Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
    Color(disabledContentColor.toULong()),
)
