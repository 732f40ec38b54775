/*
 * Writes one fixed value into a single mutable state when d() runs, with the value picked by the
 * kind given at construction. Kinds 0 to 2 clear the state to null. Kind 3 replaces the current
 * String with w2.e_2.y0 of it. Kinds 7, 8, 11 and 12 set true, and every other kind sets false.
 */
package app.auth;

import L.e0_2;

public final class StateResetAction implements n2.a_2 {
    public final int kind;
    public final e0_2 state;

    public StateResetAction(e0_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return a2.n_2.a;
            case 1:
                this.state.setValue(null);
                return a2.n_2.a;
            case 2:
                this.state.setValue(null);
                return a2.n_2.a;
            case 3:
                e0_2 mutableState = this.state;
                // Kind 3 reads before it writes, so the new value is derived from the current one;
                // the state must hold a String here or the cast fails.
                mutableState.setValue(w2.e_2.y0((String) mutableState.getValue()));
                return a2.n_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return a2.n_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return a2.n_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return a2.n_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return a2.n_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return a2.n_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return a2.n_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return a2.n_2.a;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return a2.n_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return a2.n_2.a;
            // Kinds above 12 and negative kinds fall through to false, just as kinds 4 to 6, 9 and
            // 10 do.
            default:
                this.state.setValue(Boolean.FALSE);
                return a2.n_2.a;
        }
    }
}
