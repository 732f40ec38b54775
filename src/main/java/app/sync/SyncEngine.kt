/*
 * Syncs a task's remote path (a folder or a single file) from GitHub into its destination: reads
 * the branch's commit, lists the remote files, keeps those that match the task's patterns, writes
 * new and changed ones (by sha against the task's synced-file records, or missing at the
 * destination; every file on a forced full sync), deletes the files synced before that are gone,
 * then records the files, the status with counts and commit, a log entry, and posts a notification
 * when the task asks for one. Patterns are comma-separated globs: * and ? stay within one path
 * segment, ** spans folders; a pattern matches the path below the task's path or the file's name.
 */
package app.sync

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.delta.DeltaCounter
import app.github.GitHubClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.ScopedStorageWriter

/** The outcome of one task's sync, shown to the user. */
class SyncResult(val success: Boolean, val message: String)

class SyncEngine(
    private val context: Context,
    private val db: SyncDatabase,
    private val gitHubClient: GitHubClient,
) {
    @JvmField
    val storageWriter = ScopedStorageWriter(context)

    /** Syncs every task in turn, newest first. */
    suspend fun syncAll(force: Boolean): List<SyncResult> = db.loadTasks().map { syncTask(it.id, force) }

    suspend fun syncTask(taskId: Long, forceFullSync: Boolean): SyncResult = withContext(Dispatchers.IO) {
        val task = db.getTask(taskId) ?: return@withContext SyncResult(false, "Task not found")
        db.updateTaskStatus(taskId, SyncStatus.SYNCING, null, 0, 0, 0, null, null, null, null)
        val added = DeltaCounter()
        val updated = DeltaCounter()
        val deleted = DeltaCounter()
        var commit: CommitInfo? = null
        val outcome = runCatching {
            commit = gitHubClient.fetchCommitInfo(task.owner, task.repo, task.branch).getOrThrow()
            val include = globs(task.includePatterns)
            val exclude = globs(task.excludePatterns)
            val remote = gitHubClient.listFiles(task.owner, task.repo, task.branch, task.remotePath, task.isSingleFile).getOrThrow()
                .filter { (include.isEmpty() || include.matchesPath(it.relativePath)) && !exclude.matchesPath(it.relativePath) }
            val root = storageWriter.getRootForUri(task.destinationUri)
            val synced = db.getSyncedFiles(taskId)
            val now = System.currentTimeMillis()
            val records = remote.map { file ->
                val known = synced[file.relativePath]
                if (!forceFullSync && known != null && known.sha == file.sha && storageWriter.entryExists(root, file.relativePath)) {
                    known
                } else {
                    storageWriter.writeToRoot(root, file.relativePath) { out ->
                        gitHubClient.fetchBlob(task.owner, task.repo, file.sha, out).getOrThrow()
                    }
                    (if (known == null) added else updated).count++
                    SyncedFileRecord(taskId, file.relativePath, file.sha, file.size, now)
                }
            }
            val remotePaths = remote.mapTo(HashSet()) { it.relativePath }
            for (path in synced.keys) {
                if (path !in remotePaths && storageWriter.deleteEntry(root, path)) deleted.count++
            }
            db.replaceSyncedFiles(taskId, records)
            "${added.count} added, ${updated.count} updated, ${deleted.count} deleted"
        }
        val status = if (outcome.isSuccess) SyncStatus.SUCCESS else SyncStatus.ERROR
        val message = outcome.getOrElse { it.message ?: it.toString() }
        val now = System.currentTimeMillis()
        db.updateTaskStatus(taskId, status, message, added.count, updated.count, deleted.count, now, commit?.sha, commit?.message, commit?.author)
        db.insertLog(SyncLog(taskId, task.name, now, status, added.count, updated.count, deleted.count, message))
        if (outcome.isSuccess && task.notifyOnSuccess && added.count + updated.count + deleted.count > 0) notify(task, message)
        SyncResult(outcome.isSuccess, "${task.name}: $message")
    }

    private fun notify(task: SyncTask, message: String) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Sync results").build(),
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(task.name)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        manager.notify(task.id.toInt(), notification)
    }

    private fun globs(patterns: String): List<Regex> = patterns.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { glob ->
        val regex = StringBuilder()
        var i = 0
        while (i < glob.length) {
            when {
                glob.startsWith("**/", i) -> regex.append("(?:.*/)?").also { i += 2 }
                glob.startsWith("**", i) -> regex.append(".*").also { i++ }
                glob[i] == '*' -> regex.append("[^/]*")
                glob[i] == '?' -> regex.append("[^/]")
                else -> regex.append(Regex.escape(glob[i].toString()))
            }
            i++
        }
        Regex(regex.toString())
    }

    private fun List<Regex>.matchesPath(path: String) = any { it.matches(path) || it.matches(path.substringAfterLast('/')) }

    companion object {
        const val CHANNEL_ID = "sync_results"
    }
}
