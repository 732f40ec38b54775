/*
 * The app theme chosen in settings, stored by name under "app_theme" in "gitsync_ui_prefs". The
 * title is shown in the theme menu beside its swatch colour (swatchColor, a packed Color); a theme
 * with both gradient colours paints the screen background with them, the others use the colour
 * scheme's background.
 */
package app.settings

import androidx.compose.ui.graphics.Color

enum class SettingsData(
    @JvmField val title: String,
    @get:JvmName("getGradientStart") val gradientStart: Color?,
    @get:JvmName("getGradientEnd") val gradientEnd: Color?,
    @JvmField val swatchColor: Long,
) {
    SYSTEM("System", null, null, Color(0xFF94A3B8).value.toLong()),
    LIGHT("Light", Color(0xFFE0F2FE), Color(0xFFF8FAFC), Color(0xFFE0F2FE).value.toLong()),
    DARK("Dark", Color(0xFF0F172A), Color(0xFF1E293B), Color(0xFF0F172A).value.toLong()),
}
