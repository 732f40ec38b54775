/*
 * Renders one of two small pieces of content for a SettingsData entry, with the branch fixed by
 * the int given at construction. Kind 1 shows the entry's title as text. Every other kind,
 * including 0, emits the same element through s.n_2.a. That element's modifier chain applies the
 * entry's shape and adds a BorderModifierNodeElement colored from field A of the composer's W_2.a
 * value.
 */
package app.folderpicker.ui;

import H.E2_2;
import H.U_2;
import H.W_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.settings.SettingsData;

public final class BorderedContent implements n2.e_2 {
    public final int kind;
    public final SettingsData item;

    public BorderedContent(SettingsData settingsData, int i) {
        this.kind = i;
        this.item = settingsData;
    }

    @Override // n2.e_2
    public final Object m(Object obj, Object obj2) {
        a2.n_2 n_2Var = a2.n_2.a;
        // Only 1 changes the output, because the default branch is an exact copy of case 0; values
        // such as 2 or -1 render the bordered element.
        switch (this.kind) {
            case 0:
                L.q_2 composer = (L.q_2) obj;
                // The else branch runs only when the low two bits of the flags equal 2 and
                // composer.D() returns true, and then composer.S() is called; flags 0, 1 or 3
                // always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    X.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.i(X.n_2.b, 16);
                    x.d_2 clipShape = x.e_2.a;
                    s.n_2.a(androidx.compose.foundation.a_2.b(q2.a_2.l(sizedModifier, clipShape), this.item.shape, e0.K_2.a).e(new BorderModifierNodeElement(1, new e0.S_2(((U_2) composer.l(W_2.a)).A), clipShape)), composer, 0);
                } else {
                    composer.S();
                }
                return n_2Var;
            case 1:
                L.q_2 composer2 = (L.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    E2_2.b(this.item.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.S();
                }
                return n_2Var;
            default:
                L.q_2 composer3 = (L.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    X.q_2 sizedModifier2 = androidx.compose.foundation.layout.c_2.i(X.n_2.b, 16);
                    x.d_2 clipShape2 = x.e_2.a;
                    s.n_2.a(androidx.compose.foundation.a_2.b(q2.a_2.l(sizedModifier2, clipShape2), this.item.shape, e0.K_2.a).e(new BorderModifierNodeElement(1, new e0.S_2(((U_2) composer3.l(W_2.a)).A), clipShape2)), composer3, 0);
                } else {
                    composer3.S();
                }
                return n_2Var;
        }
    }
}
