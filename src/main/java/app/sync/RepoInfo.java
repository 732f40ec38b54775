/*
 * Immutable description of a repository: owner, repo name, default branch and whether it is
 * private. Owner and repo are rejected when null, while defaultBranch is stored as given. equals
 * compares all four fields, and hashCode folds them with multiplier 31. Two instances for the same
 * owner and repo but a different default branch are therefore not equal.
 */
package app.sync;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RepoInfo {
    public final String owner;
    public final String repo;
    public final String defaultBranch;
    public final boolean isPrivate;

    public RepoInfo(String owner, String repo, String defaultBranch, boolean isPrivate) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.owner = owner;
        this.repo = repo;
        this.defaultBranch = defaultBranch;
        this.isPrivate = isPrivate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepoInfo)) {
            return false;
        }
        RepoInfo that = (RepoInfo) other;
        return Intrinsics.areEqual(this.owner, that.owner) && Intrinsics.areEqual(this.repo, that.repo) && Intrinsics.areEqual(this.defaultBranch, that.defaultBranch) && this.isPrivate == that.isPrivate;
    }

    public int hashCode() {
        return (((((this.owner.hashCode() * 31) + this.repo.hashCode()) * 31) + Objects.hashCode(this.defaultBranch)) * 31) + Boolean.hashCode(this.isPrivate);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RepoInfo(owner=");
        sb.append(this.owner);
        sb.append(", repo=");
        sb.append(this.repo);
        sb.append(", defaultBranch=");
        sb.append(this.defaultBranch);
        sb.append(", isPrivate=");
        sb.append(this.isPrivate);
        sb.append(")");
        return sb.toString();
    }
}
