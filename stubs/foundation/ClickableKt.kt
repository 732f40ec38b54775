/*
 * Forwarder (not a stand-in): lets Java call foundation's Modifier.clickable(enabled, onClickLabel,
 * role, onClick) (clickable-XHw0xAI), whose JVM name is mangled by its Role parameter. The Role is
 * the library's Int (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList)
 * or null.
 */
@file:JvmName("ClickableKt")

package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int?, onClick: () -> Unit): Modifier =
    modifier.clickable(
        enabled, onClickLabel,
        when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> null
        },
        onClick,
    )
