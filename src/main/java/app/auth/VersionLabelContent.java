/*
 * Renders one of two small pieces of content driven by a shared boolean state. Variant 0 shows a
 * padded label that reads ... while the state is true and a fixed version string otherwise.
 * Variant 1 shows a progress indicator sized 20 while the state is true, or an icon described as
 * Sync all. The state is read on every call to m.
 */
package app.auth;

import E0.J_2;

import H.E2_2;
import H.M2_2;
import H.N2_2;
import H.Q1_2;
import H.V0_2;

import L.X0_2;
import L.e0_2;

public final class VersionLabelContent implements n2.e_2 {
    public final int variant;
    /**
     * Stored as X0_2 but always cast to e0_2 before getValue, so it must hold a Boolean; any other
     * value throws ClassCastException.
     */
    public final X0_2 loading;

    public VersionLabelContent(e0_2 loading, int variant) {
        this.variant = variant;
        this.loading = loading;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                L.q_2 composer = (L.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String label = ((Boolean) ((e0_2) this.loading).getValue()).booleanValue() ? "..." : "v1.1.0";
                    J_2 style = ((M2_2) composer.l(N2_2.a)).o;
                    J0.k_2 fontWeight = J0.k_2.l;
                    long color = e0.u_2.c;
                    E2_2.b(label, androidx.compose.foundation.layout.b_2.h(X.n_2.b, 6, 2), color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 197040, 0, 65496);
                }
                return a2.n_2.a;
            }
            default: {
                L.q_2 composer2 = (L.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.S();
                } else if (((Boolean) ((e0_2) this.loading).getValue()).booleanValue()) {
                    // Progress indicator while busy, sync icon otherwise
                    composer2.X(1809915814);
                    Q1_2.a(androidx.compose.foundation.layout.c_2.i(X.n_2.b, 20), 0L, 2, 0L, 0, composer2, 390, 26);
                    composer2.q(false);
                } else {
                    composer2.X(1810266796);
                    V0_2.a(O2.d_2.v(), "Sync all", null, 0L, composer2, 48, 12);
                    composer2.q(false);
                }
                return a2.n_2.a;
            }
        }
    }
}
