/*
 * Mutable box for one int that code sharing the reference can update. toString shows the value
 * followed by the identity hash in hex.
 */
package app.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    public final String toString() {
        int element = this.element;
        int hash = hashCode();
        CharsKt.checkRadix(16);
        String hex = Integer.toString(hash, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + hex;
    }
}
