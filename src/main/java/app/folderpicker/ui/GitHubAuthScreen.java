/*
 * Lays out a token card for GitHub as a column. It holds a header row with a title and status
 * badge, then either the user name or a hint text, then a token field and a row of buttons. The
 * authenticated flag picks the badge color, the content under the header, the field label and
 * whether a sign-out button appears. Typed text goes into tokenState, and the submit button hands
 * that state to onTokenChanged through ReleaseCheckAction. Every node opened on the composer is
 * closed later in reverse order, so opening and closing calls must stay paired.
 */
package app.folderpicker.ui;

import H.E2_2;
import H.G1_2;
import H.M2_2;
import H.N2_2;
import H.S1_2;
import H.U_2;
import H.W_2;
import H.w2_2;

import L.X0_2;
import L.Y0_2;
import L.Y_2;
import L.e0_2;
import L.q0_2;

import androidx.compose.foundation.layout.FillElement;

import s.d0_2;

import app.auth.ReleaseCheckAction;
import app.auth.StateSetterLambda;

public final class GitHubAuthScreen implements n2.e_2 {
    public final boolean authenticated;
    public final String userName;
    public final e0_2 tokenState;
    public final n2.c_2 onTokenChanged;
    public final n2.a_2 onSignOut;

    public GitHubAuthScreen(boolean authenticated, String userName, e0_2 tokenState, n2.c_2 onTokenChanged, n2.a_2 onSignOut) {
        this.authenticated = authenticated;
        this.userName = userName;
        this.tokenState = tokenState;
        this.onTokenChanged = onTokenChanged;
        this.onSignOut = onSignOut;
    }

    @Override // n2.e_2
    public final Object m(Object obj, Object obj2) {
        a2.n_2 n_2Var = a2.n_2.a;
        L.q_2 composer = (L.q_2) obj;
        // The else branch runs only when the low two flag bits equal 2 and composer.D() returns
        // true; composer.S() is then called and nothing is laid out.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(X.n_2.b, 16);
            s.b_2 topArrangement = s.j_2.a;
            s.s_2 columnPolicy = s.r_2.a(new s.g_2(10), X.b_2.t, composer, 6);
            int columnKey = composer.P;
            q0_2 columnLocals = composer.n();
            X.q_2 columnModifier = X.a_2.d(composer, paddedModifier);
            v0.k_2.d.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            // Each node below repeats this check: if composer.a is not an L.e_2, L.d_2.I() is
            // called and the method ends with throw null, which raises a NullPointerException.
            boolean hasApplier = composer.a instanceof L.e_2;
            if (!hasApplier) {
                L.d_2.I();
                throw null;
            }
            composer.b0();
            // composer.O chooses between creating the node with nodeFactory and calling
            // composer.k0(); the header and button rows repeat the same test.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            // The measure policy, locals, compound key and modifier are applied in this order
            // through L.d_2.U and B.j_2.p. The setter objects are read once here and reused by
            // both rows.
            L.d_2.U(composer, columnPolicy, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            L.d_2.U(composer, columnLocals, setLocals);
            v0.h_2 setCompoundKey = v0.j_2.g;
            // The key is written when composer.O is true or the value from composer.N() differs
            // from columnKey; for example, a stored 7 against a key of 9 writes it.
            if (composer.O || !o2.i_2.a(composer.N(), columnKey)) {
                B.j_2.p(columnKey, composer, columnKey, setCompoundKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            L.d_2.U(composer, columnModifier, setModifier);

            // Header row: title and status badge
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            X.h_2 verticalAlignment = X.b_2.r;
            s.e0_2 headerPolicy = d0_2.b(s.j_2.f, verticalAlignment, composer, 54);
            int headerKey = composer.P;
            q0_2 headerLocals = composer.n();
            X.q_2 headerModifier = X.a_2.d(composer, fillWidth);
            if (!hasApplier) {
                L.d_2.I();
                throw null;
            }
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.d_2.U(composer, headerPolicy, setMeasurePolicy);
            L.d_2.U(composer, headerLocals, setLocals);
            if (composer.O || !o2.i_2.a(composer.N(), headerKey)) {
                B.j_2.p(headerKey, composer, headerKey, setCompoundKey);
            }
            L.d_2.U(composer, headerModifier, setModifier);
            Y0_2 typographyLocal = N2_2.a;
            E0.J_2 titleStyle = ((M2_2) composer.l(typographyLocal)).h;
            E2_2.b("GitHub Authentication", null, 0L, 0L, null, J0.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            x.d_2 badgeShape = x.e_2.a(6);
            // This one local feeds the badge color, the branch under the header, the field label
            // and the sign-out test.
            final boolean z3 = this.authenticated;
            long badgeColor;
            // Authenticated uses field c of the W_2.a colors and otherwise field r, each read
            // inside its own X/q(false) pair with a distinct key.
            if (z3) {
                composer.X(489871814);
                badgeColor = ((U_2) composer.l(W_2.a)).c;
                composer.q(false);
            } else {
                composer.X(489974920);
                badgeColor = ((U_2) composer.l(W_2.a)).r;
                composer.q(false);
            }
            w2_2.a(null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, T.f_2.b(-2083482012, new StatusIconContent(1, z3), composer), composer, 12582912, 121);
            // Closes the header row; the column stays open until the last q(true).
            composer.q(true);

            if (z3) {
                composer.X(-1650111551);
                x.d_2 userShape = x.e_2.a(12);
                Y0_2 colorsLocal = W_2.a;
                w2_2.a(fillWidth, userShape, e0.u_2.b(0.45f, ((U_2) composer.l(colorsLocal)).c), ((U_2) composer.l(colorsLocal)).q, 0.0f, 0.0f, null, T.f_2.b(1009078939, new LabelContent(this.userName, 1), composer), composer, 12582918, 112);
                composer.q(false);
            } else {
                composer.X(-1648181801);
                E0.J_2 hintStyle = ((M2_2) composer.l(typographyLocal)).l;
                E2_2.b("Public repositories work without a token. Add a Fine-grained or Classic PAT (Contents: Read-only) for private repositories.", null, ((U_2) composer.l(W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                composer.q(false);
            }

            // Token input
            e0_2 tokenState = this.tokenState;
            // The field shows the current tokenState value, and edits go to a StateSetterLambda
            // created once and bound to the same state.
            String str = (String) tokenState.getValue();
            x.d_2 fieldShape = x.e_2.a(12);
            K0.t_2 visualTransformation = new K0.t_2();
            composer.X(2025057870);
            Object objN = composer.N();
            Y_2 empty = L.m_2.a;
            if (objN == empty) {
                objN = new StateSetterLambda(tokenState, 3);
                composer.h0(objN);
            }
            n2.c_2 onValueChange = (n2.c_2) objN;
            composer.q(false);
            T.a_2 label = T.f_2.b(560619903, new StatusIconContent(2, z3), composer);
            T.a_2 placeholder = AuthScreenContents.tokenPlaceholder;
            // tokenValue is the same object as tokenState, typed as X0_2; the submit action and
            // the enabled check both read it.
            X0_2 tokenValue = tokenState;
            G1_2.a(str, onValueChange, fillWidth, false, false, null, label, placeholder, null, null, null, null, null, false, visualTransformation, null, null, true, 0, 0, null, fieldShape, null, composer, 14156208, 12582912, 0, 6143800);

            // Button row
            s.e0_2 buttonPolicy = d0_2.b(new s.g_2(8), X.b_2.q, composer, 6);
            int buttonKey = composer.P;
            q0_2 buttonLocals = composer.n();
            X.q_2 buttonModifier = X.a_2.d(composer, fillWidth);
            if (!hasApplier) {
                L.d_2.I();
                throw null;
            }
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.d_2.U(composer, buttonPolicy, setMeasurePolicy);
            L.d_2.U(composer, buttonLocals, setLocals);
            if (composer.O || !o2.i_2.a(composer.N(), buttonKey)) {
                B.j_2.p(buttonKey, composer, buttonKey, setCompoundKey);
            }
            L.d_2.U(composer, buttonModifier, setModifier);
            composer.X(-538258443);
            n2.c_2 c_2Var = this.onTokenChanged;
            boolean zG4 = composer.g(c_2Var);
            Object objN4 = composer.N();
            // The submit action is rebuilt when composer.g(onTokenChanged) returns true or N()
            // returned L.m_2.a; otherwise the earlier object is reused.
            if (zG4 || objN4 == empty) {
                objN4 = new ReleaseCheckAction(c_2Var, 2, tokenValue);
                composer.h0(objN4);
            }
            n2.a_2 onSubmit = (n2.a_2) objN4;
            composer.q(false);
            // The button is enabled only while w2.e_2.k0 returns false for the current token text.
            S1_2.b(onSubmit, null, !w2.e_2.k0((String) tokenValue.getValue()), null, null, null, null, null, null, AuthScreenContents.submitButtonContent, composer, 805306368, 506);
            composer.X(-538248949);
            // The sign-out button appears only when authenticated, while the surrounding
            // X(-538248949)/q(false) pair runs in both cases.
            if (z3) {
                T.a_2 signOutContent = AuthScreenContents.signOutButtonContent;
                S1_2.g(this.onSignOut, null, false, null, null, null, null, null, null, signOutContent, composer, 805306368, 510);
            }
            composer.q(false);
            // These two q(true) calls close the button row and then the outer column, in reverse
            // order of opening.
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        return n_2Var;
    }
}
