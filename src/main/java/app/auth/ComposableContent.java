/*
 * Two composable content lambdas over one mutable state, chosen by kind: kind 0 draws a cancel
 * button whose handler clears the state, and any other kind passes the state's Boolean to
 * k0_2.a.a.
 */
package app.auth;

import H.S1_2;
import H.k0_2;

import L.e0_2;

public final class ComposableContent implements n2.e_2 {
    public final int kind;
    public final e0_2 state;

    public ComposableContent(e0_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.q_2 composer = (L.q_2) obj;
                // As elsewhere in this package, the body is skipped only when the flags' low two
                // bits equal 2 and composer.D() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    composer.X(206816954);
                    Object remembered = composer.N();
                    if (remembered == L.m_2.a) {
                        // StateResetAction kind 2 sets the state to null; it is created only when
                        // nothing is remembered and is then reused, since the state is fixed for
                        // this object.
                        remembered = new StateResetAction(this.state, 2);
                        composer.h0(remembered);
                    }
                    n2.a_2 onDismiss = (n2.a_2) remembered;
                    composer.q(false);
                    // The flags 805306374 and 510 go to S1_2.i unchanged, next to the cancel label
                    // from ScreenComposables.
                    S1_2.i(onDismiss, null, false, null, null, null, null, null, null, ScreenComposables.cancelButtonContent, composer, 805306374, 510);
                    break;
                } else {
                    composer.S();
                    break;
                }
            default:
                L.q_2 composer2 = (L.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // For this kind the state is read as a Boolean and passed to k0_2.a.a along
                    // with the composer.
                    k0_2.a.a((Boolean) this.state.getValue(), null, composer2, 0);
                    break;
                } else {
                    composer2.S();
                    break;
                }
        }
        return a2.n_2.a;
    }
}
