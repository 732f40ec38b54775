/*
 * Downloads the release APK through UpdateManager and uses downloadProgress as the progress
 * value. It is 0f at the start, then each reported progress value, and null once the download
 * ends, whether it succeeded or failed.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.sync.ReleaseInfo
import app.update.UpdateManager
import kotlinx.coroutines.launch

class DownloadUpdateJob(
    private val viewModel: SettingsViewModel,
    private val updateInfo: ReleaseInfo,
) {
    suspend fun run() {
        viewModel.downloadProgress.value = 0f
        val downloadResult = UpdateManager.download(
            context = viewModel.app,
            downloadUrl = updateInfo.apkUrl,
            onProgress = { progress ->
                viewModel.viewModelScope.launch {
                    viewModel.downloadProgress.value = progress
                }
            },
        )

        viewModel.downloadProgress.value = null
        val failure = downloadResult.exceptionOrNull()
        if (failure != null) {
            viewModel.statusMessage.value = failure.message ?: "Failed to download update"
        }
    }
}
