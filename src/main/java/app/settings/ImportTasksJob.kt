/*
 * Reads JSON from the Uri and imports tasks from it on the IO dispatcher, with both steps wrapped
 * in runCatching. On success it reschedules sync for every task now in the database and reports
 * the imported count. On failure it reports the error message instead.
 */
package app.settings

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportTasksJob(
    private val viewModel: SettingsViewModel,
    private val uri: Uri,
) {
    suspend fun run() {
        val importResult = runCatching {
            val json = withContext(Dispatchers.IO) {
                readImportFile(viewModel, uri)
            }

            withContext(Dispatchers.IO) {
                importTasksFrom(viewModel, json)
            }
        }
        // Rescheduling runs outside the caught block, so its errors are not reported as import failures
        importResult.onSuccess { imported ->
            viewModel.database.loadTasks().forEach { task ->
                scheduleSync(viewModel.app, task)
            }
            // For example, an import result of 3 shows "Imported 3 task(s)".
            viewModel.statusMessage.value = "Imported $imported task(s)"
        }
        val failure = importResult.exceptionOrNull()
        if (failure != null) {
            viewModel.statusMessage.value = failure.message ?: "Import failed"
        }
    }
}
