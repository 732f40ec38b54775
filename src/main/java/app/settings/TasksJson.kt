/*
 * The tasks' export document: a JSON array with one object per task holding its configuration
 * (source, destination, schedule and filters; never the token nor the last run's results).
 * Export writes it to the document Uri the user created; import reads one back and stores every
 * task in it as a new task.
 */
package app.settings

import android.net.Uri
import app.sync.SyncStatus
import app.sync.SyncTask
import java.io.FileNotFoundException
import org.json.JSONArray
import org.json.JSONObject

fun buildTasksJson(viewModel: SettingsViewModel): String {
    val array = JSONArray()
    // Oldest first, so that an import stores them in the order they were made.
    for (task in viewModel.database.loadTasks().asReversed()) {
        array.put(
            JSONObject()
                .put("name", task.name)
                .put("owner", task.owner)
                .put("repo", task.repo)
                .put("branch", task.branch)
                .put("remotePath", task.remotePath)
                .put("isSingleFile", task.isSingleFile)
                .put("destinationUri", task.destinationUri)
                .put("destinationLabel", task.destinationLabel)
                .put("intervalMinutes", task.intervalMinutes)
                .put("wifiOnly", task.wifiOnly)
                .put("notifyOnSuccess", task.notifyOnSuccess)
                .put("includePatterns", task.includePatterns)
                .put("excludePatterns", task.excludePatterns)
        )
    }
    return array.toString(2)
}

fun writeExportFile(viewModel: SettingsViewModel, uri: Uri, json: String) {
    val output = viewModel.app.contentResolver.openOutputStream(uri, "wt")
        ?: throw FileNotFoundException("Cannot open $uri")
    output.use { it.write(json.toByteArray(Charsets.UTF_8)) }
}

fun readImportFile(viewModel: SettingsViewModel, uri: Uri): String {
    val input = viewModel.app.contentResolver.openInputStream(uri)
        ?: throw FileNotFoundException("Cannot open $uri")
    return input.use { String(it.readBytes(), Charsets.UTF_8) }
}

/** Reads every task first, so a malformed document stores none; returns the number stored. */
fun importTasksFrom(viewModel: SettingsViewModel, json: String): Int {
    val array = JSONArray(json)
    val tasks = (0 until array.length()).map { index ->
        val item = array.getJSONObject(index)
        SyncTask(
            0, item.getString("name"), item.getString("owner"), item.getString("repo"),
            item.getString("branch"), item.getString("remotePath"), item.optBoolean("isSingleFile"),
            item.getString("destinationUri"), item.getString("destinationLabel"),
            item.optInt("intervalMinutes"), item.optBoolean("wifiOnly", true), item.optBoolean("notifyOnSuccess"),
            item.optString("includePatterns"), item.optString("excludePatterns"),
            null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null,
        )
    }
    tasks.forEach { viewModel.database.saveTask(it) }
    return tasks.size
}
