/*
 * Immutable value for one entry, holding its path, name, type, sha and size. equals compares all
 * five fields, using null-tolerant checks for the strings, and hashCode folds them in the same
 * order with multiplier 31. toString prints the fields under the label GitTreeEntry. Only type is
 * checked for null at construction, and the other strings are stored as given.
 */
package app.sync;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TreeEntry {
    public final String path;
    public final String name;
    public final String type;
    public final String sha;
    public final long size;

    public TreeEntry(String path, String name, String type, String sha, long size) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.path = path;
        this.name = name;
        this.type = type;
        this.sha = sha;
        this.size = size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreeEntry)) {
            return false;
        }
        TreeEntry that = (TreeEntry) other;
        return Intrinsics.areEqual(this.path, that.path) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.sha, that.sha) && this.size == that.size;
    }

    public int hashCode() {
        return (((((((Objects.hashCode(this.path) * 31) + Objects.hashCode(this.name)) * 31) + this.type.hashCode()) * 31) + Objects.hashCode(this.sha)) * 31) + Long.hashCode(this.size);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GitTreeEntry(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", sha=");
        sb.append(this.sha);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }
}
