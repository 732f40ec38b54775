/*
 * The scheduled background sync: scheduleSync gives a task with an interval of 15 minutes or more
 * one unique periodic WorkManager job on that interval (an unmetered network when the task is
 * Wi-Fi only, else any connection), replacing the task's earlier schedule; Manual (0) cancels it,
 * as does cancelScheduledSync when the task is removed. SyncWorker runs the app's sync engine for
 * the task.
 */
package app.settings

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.sync.SyncTask
import com.leeorichi.gitsync.GitSyncApp
import java.util.concurrent.TimeUnit

fun scheduleSync(context: Context, task: SyncTask) {
    if (task.intervalMinutes < 15) return cancelScheduledSync(context, task.id)
    val network = if (task.wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED
    val request = PeriodicWorkRequestBuilder<SyncWorker>(task.intervalMinutes.toLong(), TimeUnit.MINUTES)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(network).build())
        .setInputData(workDataOf(SyncWorker.TASK_ID to task.id))
        .build()
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(syncWorkName(task.id), ExistingPeriodicWorkPolicy.UPDATE, request)
}

fun cancelScheduledSync(context: Context, taskId: Long) {
    WorkManager.getInstance(context).cancelUniqueWork(syncWorkName(taskId))
}

private fun syncWorkName(taskId: Long) = "sync_task_$taskId"

class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val engine = (applicationContext as GitSyncApp).syncEngine
        return if (engine.syncTask(inputData.getLong(TASK_ID, 0L), false).success) Result.success() else Result.failure()
    }

    companion object {
        const val TASK_ID = "task_id"
    }
}
