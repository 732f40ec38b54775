/*
 * Checks for an app update while isCheckingUpdate is set and publishes a found release to availableRelease.
 * When silent is true, neither the no-update case nor a failure changes anything beyond the
 * loading flag.
 */
package app.settings

import app.sync.ReleaseInfo
import app.update.UpdateManager

class UpdateCheckJob(
    private val viewModel: SettingsViewModel,
    private val silent: Boolean,
) {
    suspend fun run() {
        viewModel.isCheckingUpdate.value = true
        try {
            val updateResult = UpdateManager.checkForUpdate()
            if (updateResult.isSuccess) {
                val updateInfo: ReleaseInfo? = updateResult.getOrNull()
                if (updateInfo != null) {
                    viewModel.availableRelease.value = updateInfo
                } else if (!silent) {
                    viewModel.showUpToDate.value = true
                }
            }
            val failure = updateResult.exceptionOrNull()
            if (failure != null && !silent) {
                viewModel.statusMessage.value = failure.message ?: "Update check failed"
            }
        } finally {
            // This runs even if checkForUpdate throws, so the loading flag is always cleared.
            viewModel.isCheckingUpdate.value = false
        }
    }
}
