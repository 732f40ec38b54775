/*
 * Pairs a task id and a relative path with a sha, a size and a sync timestamp as an immutable
 * value; only relativePath and sha are null-checked, and equality and hashing cover all five
 * fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SyncedFileRecord {
    public final long taskId;
    public final String relativePath;
    public final String sha;
    public final long size;
    public final long syncedAt;

    public SyncedFileRecord(long taskId, String relativePath, String sha, long size, long syncedAt) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        Intrinsics.checkNotNullParameter(sha, "sha");
        this.taskId = taskId;
        this.relativePath = relativePath;
        this.sha = sha;
        this.size = size;
        this.syncedAt = syncedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncedFileRecord)) {
            return false;
        }
        SyncedFileRecord syncedFileRecord = (SyncedFileRecord) other;
        return this.taskId == syncedFileRecord.taskId && Intrinsics.areEqual(this.relativePath, syncedFileRecord.relativePath) && Intrinsics.areEqual(this.sha, syncedFileRecord.sha) && this.size == syncedFileRecord.size && this.syncedAt == syncedFileRecord.syncedAt;
    }

    @Override
    public final int hashCode() {
        // Nests the five fields with the factor 31, so taskId ends up multiplied by 31^4 = 923521;
        // because sha, size and syncedAt are included, a record with a new sha for the same path
        // hashes differently.
        return (((((((Long.hashCode(this.taskId) * 31) + this.relativePath.hashCode()) * 31) + this.sha.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.syncedAt);
    }

    @Override
    public final String toString() {
        return "SyncedFileRecord(taskId=" + this.taskId + ", relativePath=" + this.relativePath + ", sha=" + this.sha + ", size=" + this.size + ", syncedAt=" + this.syncedAt + ")";
    }
}
