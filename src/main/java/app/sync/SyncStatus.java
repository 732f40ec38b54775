/*
 * Run states stored by name in sync_tasks.last_status and sync_logs.status.
 */
package app.sync;

public enum SyncStatus {
    IDLE,
    SYNCING,
    SUCCESS,
    ERROR
}
