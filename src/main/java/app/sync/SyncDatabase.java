/*
 * Keeps sync tasks, per-task records of synced files and a capped run log in a local SQLite
 * database, and republishes tasks and logs after changes. Writers such as saveTask,
 * updateTaskStatus and insertLog change rows and then call refreshFlows. refreshFlows rereads the
 * tables and passes fresh lists to taskFlow and logFlow; replaceSyncedFiles is the one writer that
 * skips that step. getTask and loadTasks read sync_tasks directly, and getSyncedFiles returns one
 * task's file records keyed by path. The helper opens schema version 2, so onCreate and onUpgrade
 * must end with the same columns.
 */
package app.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SyncDatabase extends SQLiteOpenHelper {
    /**
     * Used as the 0 written for false boolean columns, the 0 counts, and column index 0.
     */
    public static final int ZERO = 0;
    public final MutableStateFlow<List<SyncTask>> taskFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * taskReader is built over taskFlow and logReader over logFlow; refreshFlows hands its new
     * lists to the flows, not to the readers.
     */
    public final StateFlow<List<SyncTask>> taskReader = FlowKt.asStateFlow(taskFlow);
    public final MutableStateFlow<List<SyncLog>> logFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow<List<SyncLog>> logReader = FlowKt.asStateFlow(logFlow);

    public SyncDatabase(Context context) {
        // Version 2 makes the helper call onCreate on a fresh database and onUpgrade when the
        // stored version is lower.
        super(context, "gitsync.db", null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        // Field initializers run after super() and before this line, so both flows exist when
        // refreshFlows opens the database and publishes the first lists.
        refreshFlows();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Booleans are stored as INTEGER 0 or 1, and last_status holds a SyncStatus name; the
        // nullable columns stay empty until a run records them.
        db.execSQL("CREATE TABLE sync_tasks (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name TEXT NOT NULL,\n    owner TEXT NOT NULL,\n    repo TEXT NOT NULL,\n    branch TEXT NOT NULL,\n    remote_path TEXT NOT NULL,\n    is_single_file INTEGER NOT NULL,\n    destination_uri TEXT NOT NULL,\n    destination_label TEXT NOT NULL,\n    interval_minutes INTEGER NOT NULL DEFAULT 0,\n    wifi_only INTEGER NOT NULL DEFAULT 1,\n    notify_on_success INTEGER NOT NULL DEFAULT 0,\n    include_patterns TEXT NOT NULL DEFAULT '',\n    exclude_patterns TEXT NOT NULL DEFAULT '',\n    last_sync_at INTEGER,\n    last_status TEXT NOT NULL DEFAULT 'IDLE',\n    last_message TEXT,\n    last_added INTEGER NOT NULL DEFAULT 0,\n    last_updated INTEGER NOT NULL DEFAULT 0,\n    last_deleted INTEGER NOT NULL DEFAULT 0,\n    last_commit_sha TEXT,\n    last_commit_message TEXT,\n    last_commit_author TEXT\n)");
        // The composite primary key allows one row per path per task, while the same path may
        // appear under different tasks.
        db.execSQL("CREATE TABLE synced_files (\n    task_id INTEGER NOT NULL,\n    relative_path TEXT NOT NULL,\n    sha TEXT NOT NULL,\n    size INTEGER NOT NULL,\n    synced_at INTEGER NOT NULL,\n    PRIMARY KEY (task_id, relative_path)\n)");
        // task_name is copied into each log row, so an entry keeps the name the task had when it
        // was written.
        db.execSQL("CREATE TABLE sync_logs (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    task_id INTEGER NOT NULL,\n    task_name TEXT NOT NULL,\n    timestamp INTEGER NOT NULL,\n    status TEXT NOT NULL,\n    added INTEGER NOT NULL,\n    updated INTEGER NOT NULL,\n    deleted INTEGER NOT NULL,\n    message TEXT NOT NULL\n)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Version 1 tables lack these five columns. SQLite only accepts ADD COLUMN with NOT NULL
        // when a default is given, which is why the pattern columns carry DEFAULT ''.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE sync_tasks ADD COLUMN include_patterns TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE sync_tasks ADD COLUMN exclude_patterns TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE sync_tasks ADD COLUMN last_commit_sha TEXT");
            db.execSQL("ALTER TABLE sync_tasks ADD COLUMN last_commit_message TEXT");
            db.execSQL("ALTER TABLE sync_tasks ADD COLUMN last_commit_author TEXT");
        }
    }

    /**
     * Loads every task and scans for a matching id, so the cost grows with the task count; returns
     * null when no row has that id, e.g. id 9 when only tasks 3 and 5 exist.
     */
    public final SyncTask getTask(long id) {
        Object result = null;
        for (Object element : loadTasks()) {
            if (((SyncTask) element).id == id) {
                result = element;
                break;
            }
        }
        return (SyncTask) result;
    }

    /**
     * Only the configuration columns are written, so updating a task leaves its last_* status
     * columns as they were; on insert those columns take their table defaults, such as last_status
     * IDLE and zero counts.
     */
    public final long saveTask(SyncTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        ContentValues values = new ContentValues();
        values.put("name", task.name);
        values.put("owner", task.owner);
        values.put("repo", task.repo);
        values.put("branch", task.branch);
        values.put("remote_path", task.remotePath);
        values.put("is_single_file", Integer.valueOf(task.isSingleFile ? 1 : ZERO));
        values.put("destination_uri", task.destinationUri);
        values.put("destination_label", task.destinationLabel);
        values.put("interval_minutes", Integer.valueOf(task.intervalMinutes));
        values.put("wifi_only", Integer.valueOf(task.wifiOnly ? 1 : ZERO));
        values.put("notify_on_success", Integer.valueOf(task.notifyOnSuccess ? 1 : ZERO));
        values.put("include_patterns", task.includePatterns);
        values.put("exclude_patterns", task.excludePatterns);
        long newId = task.id;
        // An id of 0 marks a task that has not been stored yet
        if (newId == 0) {
            // insert returns the new row id, or -1 if the insert fails, and that value is what the
            // caller gets back.
            newId = getWritableDatabase().insert("sync_tasks", null, values);
        } else {
            // The update path returns the caller's id even when no row matched it.
            getWritableDatabase().update("sync_tasks", values, "id = ?", new String[]{String.valueOf(newId)});
        }
        refreshFlows();
        return newId;
    }

    /**
     * Removes the task and its synced-file records; its log entries stay.
     */
    public final void deleteTask(long id) {
        String[] args = new String[]{String.valueOf(id)};
        getWritableDatabase().delete("synced_files", "task_id = ?", args);
        getWritableDatabase().delete("sync_tasks", "id = ?", args);
        refreshFlows();
    }

    /**
     * Rows come sorted by relative_path, and LinkedHashMap keeps that order. The primary key makes
     * each path unique within a task, so no entry is overwritten; a task with no rows yields an
     * empty map.
     */
    public final LinkedHashMap<String, SyncedFileRecord> getSyncedFiles(long taskId) {
        LinkedHashMap result = new LinkedHashMap();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT task_id, relative_path, sha, size, synced_at FROM synced_files WHERE task_id = ? ORDER BY relative_path ASC", new String[]{String.valueOf(taskId)})) {
            while (cursor.moveToNext()) {
                long fileTaskId = cursor.getLong(ZERO);
                String relativePath = cursor.getString(1);
                Intrinsics.checkNotNullExpressionValue(relativePath, "getString(...)");
                String sha = cursor.getString(2);
                Intrinsics.checkNotNullExpressionValue(sha, "getString(...)");
                result.put(relativePath, new SyncedFileRecord(fileTaskId, relativePath, sha, cursor.getLong(3), cursor.getLong(4)));
            }
        }
        return result;
    }

    /**
     * The delete and all inserts share one transaction, so an exception before
     * setTransactionSuccessful rolls everything back and the old rows remain. Each row takes the
     * taskId argument, not the record's own task id. The flows are not refreshed here.
     */
    public final void replaceSyncedFiles(long taskId, List<SyncedFileRecord> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("synced_files", "task_id = ?", new String[]{String.valueOf(taskId)});
            for (SyncedFileRecord file : files) {
                ContentValues values = new ContentValues();
                values.put("task_id", Long.valueOf(taskId));
                values.put("relative_path", file.relativePath);
                values.put("sha", file.sha);
                values.put("size", Long.valueOf(file.size));
                values.put("synced_at", Long.valueOf(file.syncedAt));
                // A second record with the same relative path breaks the primary key; insert
                // reports that by returning -1 rather than throwing, so the first record stays and
                // the commit still goes ahead.
                db.insert("synced_files", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Bit 0x40 of mask means that syncedAt was left out by the caller
    public static void setTaskStatus(SyncDatabase syncDatabase, long taskId, SyncStatus status, String message, Long syncedAt, int mask) {
        // Counts are passed as 0 and commit details as null, so for any status but SYNCING the
        // last counts reset to 0 while the commit columns stay unchanged. Example: mask 0x40 with
        // ERROR and message "x" sets last_status ERROR and last_message x and leaves last_sync_at
        // untouched.
        syncDatabase.updateTaskStatus(taskId, status, message, ZERO, ZERO, ZERO, (mask & 0x40) != 0 ? null : syncedAt, null, null, null);
    }

    /**
     * A null message, syncedAt or commit argument leaves that column as stored, so these columns
     * can be set here but never cleared.
     */
    public final void updateTaskStatus(long taskId, SyncStatus status, String message, int added, int updated, int deleted, Long syncedAt, String commitSha, String commitMessage, String commitAuthor) {
        ContentValues values = new ContentValues();
        values.put("last_status", status.name());
        if (message != null) {
            values.put("last_message", message);
        }
        if (syncedAt != null) {
            values.put("last_sync_at", syncedAt);
        }
        // A SYNCING update keeps the previous run's counts; any other status writes the given
        // ones, e.g. SUCCESS with 3, 1, 0.
        if (status != SyncStatus.SYNCING) {
            values.put("last_added", Integer.valueOf(added));
            values.put("last_updated", Integer.valueOf(updated));
            values.put("last_deleted", Integer.valueOf(deleted));
        }
        if (commitSha != null) {
            values.put("last_commit_sha", commitSha);
        }
        if (commitMessage != null) {
            values.put("last_commit_message", commitMessage);
        }
        if (commitAuthor != null) {
            values.put("last_commit_author", commitAuthor);
        }
        getWritableDatabase().update("sync_tasks", values, "id = ?", new String[]{String.valueOf(taskId)});
        refreshFlows();
    }

    /**
     * The id of the passed log is ignored, since sync_logs assigns its own AUTOINCREMENT id. The
     * trim ranks rows by timestamp, not id, so a log older than all 100 kept rows is removed right
     * after its insert.
     */
    public final void insertLog(SyncLog log) {
        ContentValues values = new ContentValues();
        values.put("task_id", Long.valueOf(log.taskId));
        values.put("task_name", log.taskName);
        values.put("timestamp", Long.valueOf(log.timestamp));
        values.put("status", log.status.name());
        values.put("added", Integer.valueOf(log.added));
        values.put("updated", Integer.valueOf(log.updated));
        values.put("deleted", Integer.valueOf(log.deleted));
        values.put("message", log.message);
        getWritableDatabase().insert("sync_logs", null, values);
        // Keep only the 100 newest log entries
        getWritableDatabase().execSQL("DELETE FROM sync_logs WHERE id NOT IN (SELECT id FROM sync_logs ORDER BY timestamp DESC LIMIT 100)");
        refreshFlows();
    }

    /**
     * Tasks come newest first, by descending id. The indexes in the constructor call follow the
     * SELECT list order, so adding a column means updating both.
     */
    public final ArrayList<SyncTask> loadTasks() {
        ArrayList result = new ArrayList();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, owner, repo, branch, remote_path, is_single_file,\n       destination_uri, destination_label, interval_minutes, wifi_only,\n       notify_on_success, include_patterns, exclude_patterns,\n       last_sync_at, last_status, last_message,\n       last_added, last_updated, last_deleted,\n       last_commit_sha, last_commit_message, last_commit_author\nFROM sync_tasks ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                String statusName = cursor.getString(15);
                if (statusName == null) {
                    // A NULL status column is read as IDLE.
                    statusName = "IDLE";
                }
                SyncStatus lastStatus;
                try {
                    lastStatus = SyncStatus.valueOf(statusName);
                } catch (Throwable e) {
                    // Unknown status names fall back to IDLE
                    lastStatus = SyncStatus.IDLE;
                }
                // Only the value 1 reads as true for the boolean columns. NULL patterns become
                // empty strings, and isNull keeps a missing last_sync_at as null because getLong
                // would return 0 for it.
                result.add(new SyncTask(cursor.getLong(ZERO), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6) == 1, cursor.getString(7), cursor.getString(8), cursor.getInt(9), cursor.getInt(10) == 1, cursor.getInt(11) == 1, cursor.getString(12) != null ? cursor.getString(12) : "", cursor.getString(13) != null ? cursor.getString(13) : "", cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14)), lastStatus, cursor.getString(16), cursor.getInt(17), cursor.getInt(18), cursor.getInt(19), cursor.getString(20), cursor.getString(21), cursor.getString(22)));
            }
        }
        return result;
    }

    // Publishes the current tasks and the newest logs to their flows
    public final void refreshFlows() {
        // Tasks are reread in full on every call, so each write costs a complete reload of
        // sync_tasks.
        ArrayList tasks = loadTasks();
        taskFlow.setValue(tasks);
        ArrayList logs = new ArrayList();
        // Uses the same timestamp order and limit of 100 as the trim in insertLog, so the
        // published list matches the rows that are kept.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, task_id, task_name, timestamp, status, added, updated, deleted, message FROM sync_logs ORDER BY timestamp DESC LIMIT 100", null)) {
            while (cursor.moveToNext()) {
                SyncStatus status;
                try {
                    // valueOf throws both for an unknown name and for a NULL column, and both
                    // cases land in the catch.
                    status = SyncStatus.valueOf(cursor.getString(4));
                } catch (Throwable e) {
                    // Unknown status names fall back to SUCCESS
                    status = SyncStatus.SUCCESS;
                }
                logs.add(new SyncLog(cursor.getLong(ZERO), cursor.getLong(1), cursor.getString(2), cursor.getLong(3), status, cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getString(8)));
            }
        }
        logFlow.setValue(logs);
    }
}
