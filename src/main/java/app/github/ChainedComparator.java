/*
 * Wraps another comparator and settles its ties with a rule chosen by mode. Mode 0 compares
 * TreeEntry names in lowercase, mode 1 compares the c fields of C0.o_2 values with D.P, and every
 * other mode compares their g fields as Integers. A nonzero result from the wrapped comparator
 * always wins, so the tie-breaker only refines its order. The one-argument constructor picks mode
 * 1.
 */
package app.github;

import java.util.Comparator;
import java.util.Locale;

import app.sync.TreeEntry;
import o2.i_2;
import v0.D;

public final class ChainedComparator implements Comparator {
    // Selects the tie-breaker applied when the wrapped comparator reports equality.
    public final int mode;
    public final Comparator comparator;

    public ChainedComparator(Comparator comparator) {
        this.mode = 1;
        this.comparator = comparator;
    }

    public ChainedComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0: {
                int result = this.comparator.compare(left, right);
                if (result != 0) {
                    return result;
                }
                // Locale.ROOT makes the lowercasing independent of the device locale, so "Readme"
                // and "readme" tie the same way on every device.
                String leftName = ((TreeEntry) left).name.toLowerCase(Locale.ROOT);
                i_2.d(leftName, "toLowerCase(...)");
                String rightName = ((TreeEntry) right).name.toLowerCase(Locale.ROOT);
                i_2.d(rightName, "toLowerCase(...)");
                return K1.f_2.m(leftName, rightName);
            }
            case 1: {
                int result = this.comparator.compare(left, right);
                if (result == 0) {
                    // Modes other than 0 assume every element is a C0.o_2, and any other type
                    // throws ClassCastException.
                    D leftNode = ((C0.o_2) left).c;
                    D rightNode = ((C0.o_2) right).c;
                    result = D.P.compare(leftNode, rightNode);
                }
                return result;
            }
            default: {
                int result = this.comparator.compare(left, right);
                return result == 0 ? K1.f_2.m(Integer.valueOf(((C0.o_2) left).g), Integer.valueOf(((C0.o_2) right).g))
                        : result;
            }
        }
    }
}
