/*
 * Groups independent static helpers. rememberComposableLambda keeps one ComposableLambdaImpl holder per composer slot. It creates
 * and records the holder when the slot still holds the Composer.Empty marker. On later calls with a
 * different block, it stores that block and invalidates the scopes the holder recorded.
 */
package app.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ThreadMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class PersistentHelpersKt {
    public static final ThreadMap EMPTY_THREAD_MAP = new ThreadMap(0, new long[0], new Object[0]);

    public static final int bitsForSlot(int bits, int slot) {
        // Each slot step moves the bits three more places, starting at bit 1 and wrapping every 10
        // slots. For example, slot 2 shifts left by 7, and slot 12 also shifts by 7.
        return bits << ((slot % 10) * 3 + 1);
    }

    public static final ComposableLambdaImpl rememberComposableLambda(final int key, final Object block, Composer composer) {
        Object cached = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (cached == empty) {
            cached = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(cached);
        }
        ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) cached;
        // Stores the new block and, when an earlier block was replaced, invalidates the recorded
        // scopes so they pick up the new block (the library's own update; its fields are private).
        composableLambda.update(block);
        return composableLambda;
    }

    public static final boolean replacableWith(RecomposeScopeImpl node, RecomposeScopeImpl other) {
        if (node == null) {
            return true;
        }
        // A null node always counts as equivalent. A non-null node matches when getValid() is false, when
        // it equals other, or when both anchor fields are equal.
        if ((node instanceof RecomposeScopeImpl) && (!node.getValid() || node.equals(other) || Intrinsics.areEqual(node.getAnchor(), other.getAnchor()))) {
            return true;
        }
        return false;
    }
}
