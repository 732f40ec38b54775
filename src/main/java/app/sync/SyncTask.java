/*
 * Holds one sync job as an immutable value: the source (owner, repo, branch, remotePath,
 * isSingleFile), the destination URI and its label, the schedule and filter settings, and what the
 * last run produced. The constructor rejects null for every configuration string and for
 * lastStatus, while the last-run timestamp, message and commit fields may stay null. equals,
 * hashCode and toString all walk the full field list in declaration order, so a new field has to
 * be added to all three and to the constructor.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SyncTask {
    public final long id;
    public final String name;
    public final String owner;
    public final String repo;
    public final String branch;
    public final String remotePath;
    public final boolean isSingleFile;
    public final String destinationUri;
    public final String destinationLabel;
    public final int intervalMinutes;
    public final boolean wifiOnly;
    public final boolean notifyOnSuccess;
    public final String includePatterns;
    public final String excludePatterns;
    /**
     * Boxed so it can hold null; equals compares it with null-aware equality and hashCode counts
     * null as 0.
     */
    public final Long lastSyncAt;
    /**
     * Never null; equals compares it by reference with == rather than through areEqual.
     */
    public final SyncStatus lastStatus;
    public final String lastMessage;
    /**
     * The last run's added, updated and deleted counts are plain ints with no range check, so any
     * value the caller passes, including a negative one, is stored as given.
     */
    public final int lastAdded;
    public final int lastUpdated;
    public final int lastDeleted;
    public final String lastCommitSha;
    public final String lastCommitMessage;
    public final String lastCommitAuthor;

    /**
     * Checks run in parameter order before any assignment, so the first null among the ten checked
     * references throws and no partly built task exists; lastSyncAt, lastMessage and the three
     * commit strings are left unchecked and may be null.
     */
    public SyncTask(long id, String name, String owner, String repo, String branch, String remotePath, boolean isSingleFile, String destinationUri, String destinationLabel, int intervalMinutes, boolean wifiOnly, boolean notifyOnSuccess, String includePatterns, String excludePatterns, Long lastSyncAt, SyncStatus lastStatus, String lastMessage, int lastAdded, int lastUpdated, int lastDeleted, String lastCommitSha, String lastCommitMessage, String lastCommitAuthor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(remotePath, "remotePath");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(destinationLabel, "destinationLabel");
        Intrinsics.checkNotNullParameter(includePatterns, "includePatterns");
        Intrinsics.checkNotNullParameter(excludePatterns, "excludePatterns");
        Intrinsics.checkNotNullParameter(lastStatus, "lastStatus");
        this.id = id;
        this.name = name;
        this.owner = owner;
        this.repo = repo;
        this.branch = branch;
        this.remotePath = remotePath;
        this.isSingleFile = isSingleFile;
        this.destinationUri = destinationUri;
        this.destinationLabel = destinationLabel;
        this.intervalMinutes = intervalMinutes;
        this.wifiOnly = wifiOnly;
        this.notifyOnSuccess = notifyOnSuccess;
        this.includePatterns = includePatterns;
        this.excludePatterns = excludePatterns;
        this.lastSyncAt = lastSyncAt;
        this.lastStatus = lastStatus;
        this.lastMessage = lastMessage;
        this.lastAdded = lastAdded;
        this.lastUpdated = lastUpdated;
        this.lastDeleted = lastDeleted;
        this.lastCommitSha = lastCommitSha;
        this.lastCommitMessage = lastCommitMessage;
        this.lastCommitAuthor = lastCommitAuthor;
    }

    /**
     * The only accessor; every other field is read directly since all are public and final.
     */
    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncTask)) {
            return false;
        }
        SyncTask syncTask = (SyncTask) other;
        // Compares all twenty-three fields, last-run results included, so two snapshots of the
        // same task id taken before and after a sync are not equal; code that must match tasks
        // across syncs has to compare id instead.
        return this.id == syncTask.id && Intrinsics.areEqual(this.name, syncTask.name) && Intrinsics.areEqual(this.owner, syncTask.owner) && Intrinsics.areEqual(this.repo, syncTask.repo) && Intrinsics.areEqual(this.branch, syncTask.branch) && Intrinsics.areEqual(this.remotePath, syncTask.remotePath) && this.isSingleFile == syncTask.isSingleFile && Intrinsics.areEqual(this.destinationUri, syncTask.destinationUri) && Intrinsics.areEqual(this.destinationLabel, syncTask.destinationLabel) && this.intervalMinutes == syncTask.intervalMinutes && this.wifiOnly == syncTask.wifiOnly && this.notifyOnSuccess == syncTask.notifyOnSuccess && Intrinsics.areEqual(this.includePatterns, syncTask.includePatterns) && Intrinsics.areEqual(this.excludePatterns, syncTask.excludePatterns) && Intrinsics.areEqual(this.lastSyncAt, syncTask.lastSyncAt) && this.lastStatus == syncTask.lastStatus && Intrinsics.areEqual(this.lastMessage, syncTask.lastMessage) && this.lastAdded == syncTask.lastAdded && this.lastUpdated == syncTask.lastUpdated && this.lastDeleted == syncTask.lastDeleted && Intrinsics.areEqual(this.lastCommitSha, syncTask.lastCommitSha) && Intrinsics.areEqual(this.lastCommitMessage, syncTask.lastCommitMessage) && Intrinsics.areEqual(this.lastCommitAuthor, syncTask.lastCommitAuthor);
    }

    @Override
    public final int hashCode() {
        // Folds the non-null fields with the usual multiply-by-31 chain in the same order equals
        // uses, letting int overflow wrap. Booleans add 1231 for true and 1237 for false, so for
        // id 1 the first step is 1 * 31 + name.hashCode(), and flipping wifiOnly alone shifts the
        // running value by 6 before the remaining multiplications.
        int hash = (((((((((((((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.owner.hashCode()) * 31 + this.repo.hashCode()) * 31 + this.branch.hashCode()) * 31 + this.remotePath.hashCode()) * 31 + Boolean.hashCode(this.isSingleFile)) * 31 + this.destinationUri.hashCode()) * 31 + this.destinationLabel.hashCode()) * 31 + Integer.hashCode(this.intervalMinutes)) * 31 + Boolean.hashCode(this.wifiOnly)) * 31 + Boolean.hashCode(this.notifyOnSuccess)) * 31 + this.includePatterns.hashCode()) * 31 + this.excludePatterns.hashCode()) * 31;
        Long syncAt = this.lastSyncAt;
        // Nullable fields contribute 0 when null, so a null lastSyncAt or lastMessage adds nothing
        // at its step of the chain.
        int hash2 = ((((((hash + (syncAt == null ? 0 : syncAt.hashCode())) * 31 + this.lastStatus.hashCode()) * 31 + (this.lastMessage == null ? 0 : this.lastMessage.hashCode())) * 31 + Integer.hashCode(this.lastAdded)) * 31 + Integer.hashCode(this.lastUpdated)) * 31 + Integer.hashCode(this.lastDeleted)) * 31;
        String sha = this.lastCommitSha;
        return ((hash2 + (sha == null ? 0 : sha.hashCode())) * 31 + (this.lastCommitMessage == null ? 0 : this.lastCommitMessage.hashCode())) * 31 + (this.lastCommitAuthor == null ? 0 : this.lastCommitAuthor.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, destinationUri and lastMessage included.
        return "SyncTask(id=" + this.id + ", name=" + this.name + ", owner=" + this.owner + ", repo=" + this.repo + ", branch=" + this.branch + ", remotePath=" + this.remotePath + ", isSingleFile=" + this.isSingleFile + ", destinationUri=" + this.destinationUri + ", destinationLabel=" + this.destinationLabel + ", intervalMinutes=" + this.intervalMinutes + ", wifiOnly=" + this.wifiOnly + ", notifyOnSuccess=" + this.notifyOnSuccess + ", includePatterns=" + this.includePatterns + ", excludePatterns=" + this.excludePatterns + ", lastSyncAt=" + this.lastSyncAt + ", lastStatus=" + this.lastStatus + ", lastMessage=" + this.lastMessage + ", lastAdded=" + this.lastAdded + ", lastUpdated=" + this.lastUpdated + ", lastDeleted=" + this.lastDeleted + ", lastCommitSha=" + this.lastCommitSha + ", lastCommitMessage=" + this.lastCommitMessage + ", lastCommitAuthor=" + this.lastCommitAuthor + ")";
    }
}
