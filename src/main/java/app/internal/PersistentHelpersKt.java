/*
 * Groups independent static helpers. replaceJob keeps one a_2 holder per composer slot. It creates
 * and records the holder when the slot still holds the m_2.a marker. On later calls with a
 * different block, it stores that block and invalidates the scopes the holder recorded.
 */
package app.internal;

import L.Y_2;
import L.m_2;
import L.q_2;
import L.v0_2;
import L.v_2;

import T.a_2;
import T.e_2;

import java.util.ArrayList;

import o2.i_2;

public abstract class PersistentHelpersKt {
    public static final e_2 EMPTY_NODE = new e_2(0, new long[0], new Object[0]);

    public static final int encodeShift(int value, int index) {
        // Each index step moves the value three more bits, starting at bit 1 and wrapping every 10
        // indices. For example, index 2 shifts left by 7, and index 12 also shifts by 7.
        return value << ((index % 10) * 3 + 1);
    }

    public static final a_2 replaceJob(final int key, final a2.c_2 block, q_2 composer) {
        boolean wasUnset;
        Object cached = composer.N();
        Y_2 empty = m_2.a;
        if (cached == empty) {
            cached = new a_2(block, true, key);
            composer.h0(cached);
        }
        a_2 composableLambda = (a_2) cached;
        if (!i_2.a(composableLambda.j, block)) {
            if (composableLambda.j == null) {
                wasUnset = true;
            } else {
                wasUnset = false;
            }
            composableLambda.j = block;
            // Invalidate the recorded scopes so they pick up the new block.
            if (!wasUnset && composableLambda.i) {
                v0_2 scope = composableLambda.k;
                if (scope != null) {
                    v_2 owner = scope.b;
                    if (owner != null) {
                        owner.q(scope, null);
                    }
                    composableLambda.k = null;
                }
                ArrayList scopes = composableLambda.l;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int i = 0; i < size; i++) {
                        v0_2 trackedScope = (v0_2) scopes.get(i);
                        v_2 trackedOwner = trackedScope.b;
                        if (trackedOwner != null) {
                            trackedOwner.q(trackedScope, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return composableLambda;
    }

    public static final boolean isEquivalentNode(v0_2 node, v0_2 other) {
        if (node == null) {
            return true;
        }
        // A null node always counts as equivalent. A non-null node matches when b() is false, when
        // it equals other, or when both c fields are equal.
        if ((node instanceof v0_2) && (!node.b() || node.equals(other) || i_2.a(node.c, other.c))) {
            return true;
        }
        return false;
    }
}
