/*
 * Supplies the content lambdas of the settings screen, each run with a composer and an Integer of
 * flags and selected by kind. Kind 0 draws the button that confirms a sync task, kind 1 the
 * top-bar title with its reload button, kind 2 an update dialog's optional dismiss button, and
 * kind 3 the appearance section with its dropdown. The three constructors store their values into
 * argument, argument2 and state in different orders, and m() reads them back as obj4, obj3 and
 * obj5. Click handlers are the small action classes in this package, kept across recompositions
 * through the composer's N and h0 calls.
 */
package app.auth;

import E0.J_2;

import H.A0_2;
import H.E2_2;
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
import L.j0;
import L.q0_2;

import app.folderpicker.ui.AccountDropdown;
import app.model.SettingsData;
import app.settings.SettingsViewModel;
import app.sync.ReleaseInfo;
import app.sync.SyncTask;
import app.updates.UpdateDialogComposables;

import e0.K_2;

import s.Z_2;
import s.d0_2;

public final class ScreenContent implements n2.e_2 {
    public final int kind;
    public final Object state;
    public final Object argument;
    public final Object argument2;

    /**
     * Parameters map to argument, argument2 and state in that order; callers must pass objects
     * that match the casts in the branch for kind i.
     */
    public ScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.argument = obj;
        this.argument2 = obj2;
        this.state = obj3;
    }

    /**
     * Kind 3 expects state to hold the Boolean for the dropdown's expanded flag, argument the
     * SettingsData and argument2 the callback handed to AccountDropdown.
     */
    public ScreenContent(e0_2 mutableState, SettingsData settingsData, n2.c_2 callback) {
        this.kind = 3;
        this.state = mutableState;
        this.argument = settingsData;
        this.argument2 = callback;
    }

    /**
     * Kind 1 takes the selected tab as argument2, the view model as argument and a Boolean state
     * that disables the reload button while it is true.
     */
    public ScreenContent(j0 selectedTab, SettingsViewModel settingsViewModel, e0_2 mutableState) {
        this.kind = 1;
        this.argument2 = selectedTab;
        this.argument = settingsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        X.n_2 modifier = X.n_2.b;
        // Each remember block compares composer.N() with this value and builds a new handler when
        // the two match.
        Y_2 emptyValue = L.m_2.a;
        a2.n_2 unit = a2.n_2.a;
        Object obj3 = this.argument2;
        Object obj4 = this.argument;
        Object obj5 = this.state;
        switch (this.kind) {
            case 0:
                L.q_2 composer = (L.q_2) obj;
                // The body is skipped only when the two low bits of the flags equal 2 and
                // composer.D() returns true; flags such as 0 or 3 always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    Z_2 contentPadding = H.D.a;
                    Y0_2 colorSchemeKey = W_2.a;
                    long containerColor = ((U_2) composer.l(colorSchemeKey)).w;
                    long contentColor = e0.u_2.c;
                    long disabledColor = e0.u_2.g;
                    // Button colors: the container comes from field w of the current U_2, the
                    // content color is e0.u_2.c, and e0.u_2.g fills both disabled slots.
                    H.C_2 colors = H.D.a((U_2) composer.l(colorSchemeKey)).a(containerColor, contentColor, disabledColor, disabledColor);
                    x.d_2 shape = x.e_2.a(12);
                    composer.X(206794744);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) obj4;
                    // The checks are joined with | rather than ||, so both calls run every time;
                    // the handler is rebuilt when either one reports a change, or on first use.
                    boolean changed = composer.i(settingsViewModel) | composer.g((SyncTask) obj3);
                    Object remembered = composer.N();
                    if (changed || remembered == emptyValue) {
                        remembered = new TaskActionLambda(settingsViewModel, (SyncTask) obj3, (e0_2) obj5, 0);
                        composer.h0(remembered);
                    }
                    n2.a_2 onConfirm = (n2.a_2) remembered;
                    // This q(false) closes the group opened by X(206794744) before the remember
                    // block; the two stay paired.
                    composer.q(false);
                    S1_2.b(onConfirm, null, false, shape, colors, null, null, null, null, ScreenComposables.confirmButtonContent, composer, 805306368, 486);
                    break;
                } else {
                    composer.S();
                    break;
                }
            case 1:
                L.q_2 composer2 = (L.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    j0 selectedTab = (j0) obj3;
                    // Tab 0 draws a row with the title and a reload button; any other tab draws
                    // only a title, "Sync Logs" for tab 1 and "Settings" otherwise, for example
                    // for tab 2.
                    if (selectedTab.g() == 0) {
                        composer2.X(1188003516);
                        X.h_2 verticalAlignment = X.b_2.r;
                        s.b_2 arrangement = s.j_2.a;
                        s.e0_2 rowPolicy = d0_2.b(new s.g_2(8), verticalAlignment, composer2, 54);
                        int compositeKeyHash = composer2.P;
                        q0_2 locals = composer2.n();
                        X.q_2 rowModifier = X.a_2.d(composer2, modifier);
                        v0.k_2.d.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        // The row node is emitted only when composer2.a is an L.e_2; otherwise
                        // L.d_2.I() runs and null is thrown, so the branch never continues.
                        if (!(composer2.a instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer2.b0();
                        // When composer2.O is true the node is created through m with the
                        // constructor; otherwise k0() is called instead.
                        if (composer2.O) {
                            composer2.m(constructor);
                        } else {
                            composer2.k0();
                        }
                        L.d_2.U(composer2, rowPolicy, v0.j_2.f);
                        L.d_2.U(composer2, locals, v0.j_2.e);
                        v0.h_2 setHash = v0.j_2.g;
                        // The compositeKeyHash is written through B.j_2.p when O is true or when
                        // the stored value differs from the current hash.
                        if (composer2.O || !o2.i_2.a(composer2.N(), compositeKeyHash)) {
                            B.j_2.p(compositeKeyHash, composer2, compositeKeyHash, setHash);
                        }
                        L.d_2.U(composer2, rowModifier, v0.j_2.d);
                        J0.k_2 fontWeight = J0.k_2.l;
                        E2_2.b("GitSync", null, ((U_2) composer2.l(W_2.a)).o, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131034);
                        composer2.X(-1050061243);
                        SettingsViewModel settingsViewModel2 = (SettingsViewModel) obj4;
                        boolean viewModelChanged = composer2.i(settingsViewModel2);
                        Object remembered2 = composer2.N();
                        // The reload handler is DialogDismissAction kind 2, which calls
                        // loadRepos(false); it is rebuilt only when the view model changes or
                        // nothing is remembered.
                        if (viewModelChanged || remembered2 == emptyValue) {
                            remembered2 = new DialogDismissAction(settingsViewModel2, 2);
                            composer2.h0(remembered2);
                        }
                        n2.a_2 onReload = (n2.a_2) remembered2;
                        composer2.q(false);
                        e0_2 mutableState = (e0_2) ((X0_2) obj5);
                        // The button is enabled while the Boolean state is false, so setting it to
                        // true disables reloading; VersionLabelContent receives the same state.
                        w2_2.b(onReload, null, !((Boolean) mutableState.getValue()), x.e_2.a(6), K_2.d(4292617766L), 0L, 0.0f, 0.0f, null, null, T.f_2.b(110539136, new VersionLabelContent(mutableState, 0), composer2), composer2, 24576, 994);
                        // q(true) ends the row node begun above, and q(false) closes the
                        // X(1188003516) group.
                        composer2.q(true);
                        composer2.q(false);
                        break;
                    } else {
                        composer2.X(1189843645);
                        String str = selectedTab.g() == 1 ? "Sync Logs" : "Settings";
                        J0.k_2 fontWeight2 = J0.k_2.l;
                        E2_2.b(str, null, ((U_2) composer2.l(W_2.a)).o, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                        composer2.q(false);
                        break;
                    }
                } else {
                    composer2.S();
                    break;
                }
            case 2:
                L.q_2 composer3 = (L.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Optional updates get a dismiss button while no download is running
                    if (!((ReleaseInfo) obj4).forceUpdate && ((Float) obj3) == null) {
                        T.a_2 composableLambda = UpdateDialogComposables.dismissButtonContent;
                        // When forceUpdate is set or the Float is non-null, this branch composes
                        // nothing; obj5 is the click handler.
                        S1_2.i((n2.a_2) obj5, null, false, null, null, null, null, null, null, composableLambda, composer3, 805306368, 510);
                        break;
                    }
                } else {
                    composer3.S();
                    break;
                }
                break;
            default:
                L.q_2 composer4 = (L.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    // Kind 3 lays out a column padded by 16, with spacing 10 between the title,
                    // the description and the dropdown.
                    X.q_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                    s.b_2 arrangement2 = s.j_2.a;
                    s.s_2 columnPolicy = s.r_2.a(new s.g_2(10), X.b_2.t, composer4, 6);
                    int compositeKeyHash2 = composer4.P;
                    q0_2 locals2 = composer4.n();
                    X.q_2 columnModifier = X.a_2.d(composer4, padded);
                    v0.k_2.d.getClass();
                    v0.i_2 constructor2 = v0.j_2.b;
                    if (!(composer4.a instanceof L.e_2)) {
                        L.d_2.I();
                        throw null;
                    }
                    composer4.b0();
                    if (composer4.O) {
                        composer4.m(constructor2);
                    } else {
                        composer4.k0();
                    }
                    L.d_2.U(composer4, columnPolicy, v0.j_2.f);
                    L.d_2.U(composer4, locals2, v0.j_2.e);
                    v0.h_2 setHash2 = v0.j_2.g;
                    if (composer4.O || !o2.i_2.a(composer4.N(), compositeKeyHash2)) {
                        B.j_2.p(compositeKeyHash2, composer4, compositeKeyHash2, setHash2);
                    }
                    L.d_2.U(composer4, columnModifier, v0.j_2.d);
                    Y0_2 typographyKey = N2_2.a;
                    J_2 titleStyle = ((M2_2) composer4.l(typographyKey)).h;
                    E2_2.b("Appearance", null, 0L, 0L, null, J0.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 196614, 0, 65502);
                    J_2 bodyStyle = ((M2_2) composer4.l(typographyKey)).l;
                    E2_2.b("Select a color theme or subtle gradient surface.", null, ((U_2) composer4.l(W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer4, 6, 0, 65530);
                    e0_2 mutableState2 = (e0_2) obj5;
                    // The state must hold a non-null Boolean, since it is unboxed here to drive
                    // the dropdown's expanded flag.
                    boolean booleanValue = (Boolean) mutableState2.getValue();
                    composer4.X(2024839973);
                    Object remembered3 = composer4.N();
                    // The expanded-change handler is a BooleanStateSetter of kind 2 over the same
                    // state, created only when nothing is remembered yet.
                    if (remembered3 == emptyValue) {
                        remembered3 = new BooleanStateSetter(mutableState2, 2);
                        composer4.h0(remembered3);
                    }
                    n2.c_2 onExpandedChange = (n2.c_2) remembered3;
                    composer4.q(false);
                    // AccountDropdown receives the same state together with the SettingsData and
                    // the callback.
                    A0_2.a(booleanValue, onExpandedChange, null, T.f_2.b(-2089490990, new AccountDropdown(mutableState2, (SettingsData) obj4, (n2.c_2) obj3), composer4), composer4, 3120);
                    composer4.q(true);
                    break;
                } else {
                    composer4.S();
                    break;
                }
        }
        // Every branch returns a2.n_2.a, whether it composed its content or skipped it.
        return unit;
    }
}
