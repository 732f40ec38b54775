/*
 * The launcher activity: builds the settings view model and shows the main screen
 * (SyncScreenContent kind 0) in a MaterialTheme whose colour scheme follows the stored theme:
 * light, dark, or the system's choice.
 */
package com.leeorichi.gitsync

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.auth.SyncScreenContent
import app.settings.SettingsData
import app.settings.SettingsViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[SettingsViewModel::class.java]
        setContent {
            val theme = viewModel.themeModeLive.collectAsState()
            val dark = when (theme.value) {
                SettingsData.LIGHT -> false
                SettingsData.DARK -> true
                SettingsData.SYSTEM -> isSystemInDarkTheme()
            }
            MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
                SyncScreenContent(viewModel, 0, theme).invoke(currentComposer, 0)
            }
        }
    }
}
