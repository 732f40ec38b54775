/*
 * Tests SyncDatabase on the Robolectric context: saving tasks, status updates, synced-file
 * records, the log limit and opening a database created with the version-1 schema. taskReader and
 * logReader hold values that must match direct queries after writes. Each test opens a new
 * SyncDatabase on the same context.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static SyncTask task(long id, String name) {
        return new SyncTask(id, name, "octo", "docs", "main", "guides", false, "mediastore://Download/git-sync-data/" + name,
                "Downloads/" + name, 60, true, false, "*.md", "drafts/*", null, SyncStatus.IDLE, null, 0, 0, 0, null, null, null);
    }

    @Test
    public void savedTaskKeepsItsIdAndLastRunColumnsWhenSavedAgain() {
        SyncDatabase db = new SyncDatabase(context);
        long id = db.saveTask(task(0, "Docs"));
        assertTrue(id > 0);
        db.updateTaskStatus(id, SyncStatus.SUCCESS, "Synced", 3, 1, 0, 1000L, "abc123", "Fix typo", "Ann");

        SyncTask stored = db.getTask(id);
        assertEquals("Docs", stored.name);
        assertEquals("*.md", stored.includePatterns);
        assertEquals(60, stored.intervalMinutes);
        // Saving with an existing id updates that row and returns the same id, while the status
        // columns written above stay as they were.
        assertEquals(id, db.saveTask(task(id, "Docs renamed")));

        SyncTask again = db.getTask(id);
        assertEquals(1, db.loadTasks().size());
        assertEquals("Docs renamed", again.name);
        assertEquals(SyncStatus.SUCCESS, again.lastStatus);
        assertEquals(3, again.lastAdded);
        assertEquals("abc123", again.lastCommitSha);
        assertEquals(Long.valueOf(1000L), again.lastSyncAt);
        // The reader's value must already match the table after the writes, with no separate
        // refresh.
        assertEquals(db.loadTasks(), db.taskReader.getValue());
    }

    @Test
    public void statusUpdatesWriteCountsAndCommitButSyncingKeepsThePreviousCounts() {
        SyncDatabase db = new SyncDatabase(context);
        long id = db.saveTask(task(0, "Docs"));
        db.updateTaskStatus(id, SyncStatus.SUCCESS, "ok", 3, 1, 2, 5L, "sha1", "Msg", "Ann");
        // A SYNCING update with zero counts and a null message keeps the earlier 3/1/2 counts and
        // the "ok" message, so the card still shows the last finished run.
        db.updateTaskStatus(id, SyncStatus.SYNCING, null, 0, 0, 0, null, null, null, null);

        SyncTask syncing = db.getTask(id);
        assertEquals(SyncStatus.SYNCING, syncing.lastStatus);
        assertEquals(3, syncing.lastAdded);
        assertEquals(1, syncing.lastUpdated);
        assertEquals(2, syncing.lastDeleted);
        assertEquals("ok", syncing.lastMessage);

        db.updateTaskStatus(id, SyncStatus.ERROR, "boom", 0, 0, 0, 9L, null, null, null);
        SyncTask failed = db.getTask(id);
        assertEquals(SyncStatus.ERROR, failed.lastStatus);
        assertEquals(0, failed.lastAdded);
        assertEquals("boom", failed.lastMessage);
        assertEquals(Long.valueOf(9L), failed.lastSyncAt);
        assertEquals("sha1", failed.lastCommitSha);
    }

    @Test
    public void syncedFilesAreReplacedAndReadBackByPath() {
        SyncDatabase db = new SyncDatabase(context);
        db.replaceSyncedFiles(7, Arrays.asList(new SyncedFileRecord(7, "b.txt", "s1", 1, 10), new SyncedFileRecord(7, "a.txt", "s2", 2, 10)));
        db.replaceSyncedFiles(7, Arrays.asList(new SyncedFileRecord(99, "c/d.txt", "s3", 3, 20), new SyncedFileRecord(7, "a.txt", "s4", 4, 20)));
        db.replaceSyncedFiles(8, Arrays.asList(new SyncedFileRecord(8, "a.txt", "x", 1, 1)));

        Map<String, SyncedFileRecord> files = db.getSyncedFiles(7);
        // Keys come back in path order: "a.txt" before "c/d.txt".
        assertEquals(Arrays.asList("a.txt", "c/d.txt"), List.copyOf(files.keySet()));
        assertEquals("s4", files.get("a.txt").sha);
        assertEquals(7, files.get("c/d.txt").taskId);
        // Replacing task 8's records leaves task 7's untouched, and the other way round.
        assertEquals(1, db.getSyncedFiles(8).size());
    }

    @Test
    public void logKeepsTheHundredNewestEntries() {
        SyncDatabase db = new SyncDatabase(context);
        // 105 entries with rising timestamps; only 100 are kept.
        for (int i = 1; i <= 105; i++) {
            db.insertLog(new SyncLog(1, "Docs", i * 1000L, SyncStatus.SUCCESS, i, 0, 0, "run " + i));
        }
        List<SyncLog> logs = db.logReader.getValue();
        assertEquals(100, logs.size());
        // Newest first: run 105 leads, and runs 1–5 were dropped.
        assertEquals("run 105", logs.get(0).message);
        assertEquals("run 6", logs.get(99).message);
        // Its timestamp is older than every kept entry. The list stays at 100 with run 6 still
        // last, so the limit drops by timestamp, not by insert order.
        db.insertLog(new SyncLog(1, "Docs", 1L, SyncStatus.ERROR, 0, 0, 0, "too old"));
        assertEquals(100, db.logReader.getValue().size());
        assertEquals("run 6", db.logReader.getValue().get(99).message);
    }

    @Test
    public void versionOneDatabaseIsUpgradedToVersionTwo() {
        // Creates gitsync.db as version 1, without the include/exclude and last-commit columns,
        // and inserts one task through raw SQL.
        SQLiteOpenHelper v1 = new SQLiteOpenHelper(context, "gitsync.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sync_tasks (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, owner TEXT NOT NULL, repo TEXT NOT NULL, branch TEXT NOT NULL, remote_path TEXT NOT NULL, is_single_file INTEGER NOT NULL, destination_uri TEXT NOT NULL, destination_label TEXT NOT NULL, interval_minutes INTEGER NOT NULL DEFAULT 0, wifi_only INTEGER NOT NULL DEFAULT 1, notify_on_success INTEGER NOT NULL DEFAULT 0, last_sync_at INTEGER, last_status TEXT NOT NULL DEFAULT 'IDLE', last_message TEXT, last_added INTEGER NOT NULL DEFAULT 0, last_updated INTEGER NOT NULL DEFAULT 0, last_deleted INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE synced_files (task_id INTEGER NOT NULL, relative_path TEXT NOT NULL, sha TEXT NOT NULL, size INTEGER NOT NULL, synced_at INTEGER NOT NULL, PRIMARY KEY (task_id, relative_path))");
                db.execSQL("CREATE TABLE sync_logs (id INTEGER PRIMARY KEY AUTOINCREMENT, task_id INTEGER NOT NULL, task_name TEXT NOT NULL, timestamp INTEGER NOT NULL, status TEXT NOT NULL, added INTEGER NOT NULL, updated INTEGER NOT NULL, deleted INTEGER NOT NULL, message TEXT NOT NULL)");
                db.execSQL("INSERT INTO sync_tasks (name, owner, repo, branch, remote_path, is_single_file, destination_uri, destination_label) VALUES ('Old', 'o', 'r', 'main', '', 0, 'd', 'D')");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening runs onCreate. Closing releases the file before SyncDatabase opens it at its own
        // version.
        v1.getWritableDatabase();
        v1.close();

        SyncDatabase db = new SyncDatabase(context);
        SyncTask old = db.taskReader.getValue().get(0);
        assertEquals("Old", old.name);
        // The columns added on upgrade give "" for include patterns and null for the commit sha on
        // the old row.
        assertEquals("", old.includePatterns);
        assertNull(old.lastCommitSha);
        // The added commit columns can be written and read back after the upgrade.
        db.updateTaskStatus(old.id, SyncStatus.SUCCESS, "ok", 1, 0, 0, 1L, "sha", "m", "a");
        assertEquals("sha", db.getTask(old.id).lastCommitSha);
    }
}
