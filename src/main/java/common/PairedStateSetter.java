/*
 * Change callback of the repository field: stores the new text and clears the form's error
 * message, which was about the text before it.
 */
package common;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedStateSetter implements Function1 {
    public final MutableState textState;
    public final MutableState errorState;
    public final int selector;

    public PairedStateSetter(MutableState textState, MutableState errorState, int selector) {
        this.textState = textState;
        this.errorState = errorState;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        this.textState.setValue(value);
        this.errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
