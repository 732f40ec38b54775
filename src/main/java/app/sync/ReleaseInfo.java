/*
 * Immutable value describing a release: version code and name, the APK address, changelog text and
 * a flag that forces the update. equals compares all five fields, with null-tolerant checks for
 * the strings. hashCode combines the same fields in the same order with multiplier 31, so equal
 * instances hash alike. toString prints the fields under the label OtaReleaseInfo. The constructor
 * checks none of its arguments.
 */
package app.sync;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String changelog;
    public final boolean forceUpdate;

    public ReleaseInfo(int versionCode, String versionName, String apkUrl, String changelog, boolean forceUpdate) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.changelog = changelog;
        this.forceUpdate = forceUpdate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo that = (ReleaseInfo) other;
        return this.versionCode == that.versionCode && Intrinsics.areEqual(this.versionName, that.versionName) && Intrinsics.areEqual(this.apkUrl, that.apkUrl) && Intrinsics.areEqual(this.changelog, that.changelog) && this.forceUpdate == that.forceUpdate;
    }

    public int hashCode() {
        return (((((((Integer.hashCode(this.versionCode) * 31) + Objects.hashCode(this.versionName)) * 31) + Objects.hashCode(this.apkUrl)) * 31) + Objects.hashCode(this.changelog)) * 31) + Boolean.hashCode(this.forceUpdate);
    }

    public String toString() {
        // Copies the fields to locals before building the string; the output is the same as
        // reading the fields directly.
        int versionCode = this.versionCode;
        String versionName = this.versionName;
        String apkUrl = this.apkUrl;
        String changelog = this.changelog;
        boolean forceUpdate = this.forceUpdate;
        StringBuilder sb = new StringBuilder();
        sb.append("OtaReleaseInfo(versionCode=");
        sb.append(versionCode);
        sb.append(", versionName=");
        sb.append(versionName);
        sb.append(", apkUrl=");
        sb.append(apkUrl);
        sb.append(", changelog=");
        sb.append(changelog);
        sb.append(", forceUpdate=");
        sb.append(forceUpdate);
        sb.append(")");
        return sb.toString();
    }
}
