/*
 * Puts "dir" entries before all others by handing the negated "dir" test of each entry to
 * compareValues.
 */
package app.github;

import java.util.Comparator;

import app.sync.TreeEntry;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoriesFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(!Intrinsics.areEqual(((TreeEntry) left).type, "dir"), !Intrinsics.areEqual(((TreeEntry) right).type, "dir"));
    }
}
