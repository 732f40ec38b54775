/*
 * Writes one fixed value into a single mutable state when invoke() runs, with the value picked by the
 * kind given at construction. Kinds 0 to 2 clear the state to null. Kind 3 replaces the current
 * path with its parent folder's ("" above the top). Kinds 7, 8, 11 and 12 set true, and every other kind sets false.
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateResetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                MutableState pathState = this.state;
                // Kind 3 reads before it writes, so the new value is derived from the current one;
                // the state must hold a String here or the cast fails.
                pathState.setValue(StringsKt.substringBeforeLast((String) pathState.getValue(), '/', ""));
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Kinds above 12 and negative kinds fall through to false, just as kinds 4 to 6, 9 and
            // 10 do.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
