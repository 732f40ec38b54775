/*
 * Puts "dir" entries before all others by handing the negated "dir" test of each entry to
 * K1.f_2.m.
 */
package app.github;

import java.util.Comparator;

import app.sync.TreeEntry;
import o2.i_2;

public final class DirectoriesFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return K1.f_2.m(!i_2.a(((TreeEntry) left).type, "dir"), !i_2.a(((TreeEntry) right).type, "dir"));
    }
}
