/*
 * Holds the relative path, sha and size of one remote file. equals requires all three to match and
 * hashCode mixes the same three, so equal blobs always hash alike. toString prints the fields in
 * RemoteBlob(relativePath=..., sha=..., size=...) form.
 */
package app.github;

import o2.i_2;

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
        return i_2.a(this.relativePath, remoteBlob.relativePath) && i_2.a(this.sha, remoteBlob.sha) && this.size == remoteBlob.size;
    }

    public final int hashCode() {
        // The path hash is scaled by 31 before B.j_2.d folds in sha, and the Long hash of size is
        // added last.
        return Long.hashCode(this.size) + B.j_2.d(this.relativePath.hashCode() * 31, 31, this.sha);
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
