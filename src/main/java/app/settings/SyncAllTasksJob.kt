/*
 * Runs a non-forced sync of all tasks while isRefreshing is set, then summarizes the per-task
 * results in statusMessage.
 */
package app.settings

class SyncAllTasksJob(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        viewModel.isRefreshing.value = true
        try {
            val results = viewModel.syncEngine.syncAll(force = false)
            val successCount = results.count { it.success }
            val failureCount = results.size - successCount
            // For example, 5 results with 2 failures give "Synced 3, failed 2". The empty list is
            // checked first, so it is never reported as zero synced.
            val message = when {
                results.isEmpty() -> "No sync tasks configured"
                failureCount == 0 -> "Synced $successCount task(s)"
                else -> "Synced $successCount, failed $failureCount"
            }
            viewModel.statusMessage.value = message
        } finally {
            viewModel.isRefreshing.value = false
        }
    }
}
