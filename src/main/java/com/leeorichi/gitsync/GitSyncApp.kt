/*
 * The Application: builds the database, token store, GitHub client and sync engine once, on first
 * use, so the settings they read (the GitHub API base URL) can be set before. It hands its context
 * to UpdateManager at start, and gives WorkManager its configuration on demand (the scheduled
 * syncs), since nothing else initializes it.
 */
package com.leeorichi.gitsync

import android.app.Application
import app.github.GitHubClient
import app.sync.SyncDatabase
import app.sync.SyncEngine
import app.update.UpdateManager
import androidx.work.Configuration
import security.TokenStore

class GitSyncApp : Application(), Configuration.Provider {
    val db by lazy { SyncDatabase(this) }
    val tokenStore by lazy { TokenStore(this) }
    val gitHubClient by lazy {
        val prefs = getSharedPreferences("gitsync_ui_prefs", MODE_PRIVATE)
        GitHubClient(tokenStore, prefs.getString("github_api_base_url", null) ?: "https://api.github.com")
    }
    val syncEngine by lazy { SyncEngine(this, db, gitHubClient) }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        UpdateManager.init(this)
    }
}
