/*
 * Syncs one task by id without a forced full sync and shows the engine's result message.
 */
package app.settings

class SyncTaskJob(
    private val viewModel: SettingsViewModel,
    private val taskId: Long,
) {
    suspend fun run() {
        val result = viewModel.syncEngine.syncTask(taskId = taskId, forceFullSync = false)
        viewModel.statusMessage.value = result.message
    }
}
