/*
 * Wraps another comparator and settles its ties with a rule chosen by mode. Mode 0 compares
 * TreeEntry names in lowercase, mode 1 compares the layoutNode fields of SemanticsNode values with ZComparator, and every
 * other mode compares their id fields as Integers. A nonzero result from the wrapped comparator
 * always wins, so the tie-breaker only refines its order. The one-argument constructor picks mode
 * 1.
 */
package app.github;

import java.util.Comparator;
import java.util.Locale;

import app.sync.TreeEntry;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullExpressionValue(leftName, "toLowerCase(...)");
                String rightName = ((TreeEntry) right).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(rightName, "toLowerCase(...)");
                return ComparisonsKt.compareValues(leftName, rightName);
            }
            case 1: {
                int result = this.comparator.compare(left, right);
                if (result == 0) {
                    // Modes other than 0 assume every element is a SemanticsNode, and any other type
                    // throws ClassCastException.
                    LayoutNode leftNode = ((SemanticsNode) left).getLayoutNode$ui_release();
                    LayoutNode rightNode = ((SemanticsNode) right).getLayoutNode$ui_release();
                    result = LayoutNode.Companion.getZComparator$ui_release().compare(leftNode, rightNode);
                }
                return result;
            }
            default: {
                int result = this.comparator.compare(left, right);
                return result == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) left).getId()), Integer.valueOf(((SemanticsNode) right).getId()))
                        : result;
            }
        }
    }
}
