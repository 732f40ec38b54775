/*
 * Builds the tasks JSON and writes it to the chosen Uri, both on the IO dispatcher, then reports
 * success or the thrown message in statusMessage.
 */
package app.settings

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportTasksJob(
    private val viewModel: SettingsViewModel,
    private val uri: Uri,
) {
    suspend fun run() {
        try {
            val json = withContext(Dispatchers.IO) {
                buildTasksJson(viewModel)
            }

            // Writing starts only after the whole JSON string is built, so a build error means
            // this job never writes the file.
            withContext(Dispatchers.IO) {
                writeExportFile(viewModel, uri, json)
            }
            viewModel.statusMessage.value = "Tasks exported"
        } catch (throwable: Throwable) {
            viewModel.statusMessage.value = throwable.message ?: "Export failed"
        }
    }
}
