/*
 * Holds the relative path, sha and size of one remote file. equals requires all three to match and
 * hashCode mixes the same three, so equal blobs always hash alike. toString prints the fields in
 * RemoteBlob(relativePath=..., sha=..., size=...) form.
 */
package app.github;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteBlob {
    public final String relativePath;
    public final String sha;
    public final long size;

    public RemoteBlob(String relativePath, String sha, long size) {
        this.relativePath = relativePath;
        this.sha = sha;
        this.size = size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteBlob)) {
            return false;
        }
        RemoteBlob remoteBlob = (RemoteBlob) other;
        return Intrinsics.areEqual(this.relativePath, remoteBlob.relativePath) && Intrinsics.areEqual(this.sha, remoteBlob.sha) && this.size == remoteBlob.size;
    }

    public final int hashCode() {
        // The path hash is scaled by 31 before sha is folded in, and the Long hash of size is
        // added last.
        return Long.hashCode(this.size) + ((this.relativePath.hashCode() * 31) + this.sha.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteBlob(relativePath=");
        sb.append(this.relativePath);
        sb.append(", sha=");
        sb.append(this.sha);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }
}
