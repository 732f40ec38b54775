/*
 * Change callback of one form field: writes the new value into its state. The selector only tells
 * the form's fields apart; every selector does the same.
 */
package common;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final MutableState state;
    public final int selector;

    public StateSetter(MutableState state, int selector) {
        this.state = state;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
