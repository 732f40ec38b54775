/*
 * Mutable box for one int that code sharing the reference can update. toString shows the value
 * followed by the identity hash in hex.
 */
package app.internal;

import o2.i_2;

public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    public final String toString() {
        int element = this.element;
        int hash = hashCode();
        a.a_2.n(16);
        String hex = Integer.toString(hash, 16);
        i_2.d(hex, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + hex;
    }
}
