/*
 * One entry of the sync_logs table, either built for SyncDatabase.insertLog or read back by
 * refreshFlows. The nine-argument constructor carries the stored id. The eight-argument one passes
 * 0, which insertLog never writes because the table assigns its own id. taskName, status and
 * message are rejected when null. equals and hashCode cover every field, the id included.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SyncLog {

    public final long id;

    public final long taskId;

    public final String taskName;

    public final long timestamp;

    public final SyncStatus status;
    public final int added;
    public final int updated;
    public final int deleted;

    public final String message;

    public SyncLog(long id, long taskId, String taskName, long timestamp, SyncStatus status, int added, int updated, int deleted, String message) {
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.taskId = taskId;
        this.taskName = taskName;
        this.timestamp = timestamp;
        this.status = status;
        this.added = added;
        this.updated = updated;
        this.deleted = deleted;
        this.message = message;
    }

    // Creates a log entry that has no database id yet
    public SyncLog(long taskId, String taskName, long timestamp, SyncStatus status, int added, int updated, int deleted, String message) {
        // Example: a log built here has id 0 and does not equal the same log read back with id 7,
        // since equals compares ids first.
        this(0L, taskId, taskName, timestamp, status, added, updated, deleted, message);
    }

    public String toString() {
        StringBuilder append = new StringBuilder("SyncLog(id=").append(this.id).append(", taskId=").append(this.taskId).append(", taskName=").append(this.taskName).append(", timestamp=");
        append.append(this.timestamp).append(", status=").append(this.status).append(", added=").append(this.added).append(", updated=").append(this.updated).append(", deleted=").append(this.deleted).append(", message=");
        return append.append(this.message).append(")").toString();
    }

    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = (result * 31) + Long.hashCode(this.taskId);
        result = (result * 31) + this.taskName.hashCode();
        result = (result * 31) + Long.hashCode(this.timestamp);
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + Integer.hashCode(this.added);
        result = (result * 31) + Integer.hashCode(this.updated);
        result = (result * 31) + Integer.hashCode(this.deleted);
        return (result * 31) + this.message.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncLog)) {
            return false;
        }
        SyncLog other = (SyncLog) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.taskId != other.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskName, other.taskName)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.added != other.added) {
            return false;
        }
        if (this.updated != other.updated) {
            return false;
        }
        if (this.deleted != other.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }
}
