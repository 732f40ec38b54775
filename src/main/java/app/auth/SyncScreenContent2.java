/*
 * Builds the top section of the sync screen as a column holding a top app bar, followed by an
 * S1_2.e call. The bar's title comes from SyncTopBarTitle and its actions from SyncAppBarContent.
 * tab and settingsViewModel are shared by both. tasks feeds only the title, while syncTasks and
 * showVersion become the actions' task list and syncing state. The bar colors mix fixed values
 * with defaults that are built once and cached on the color scheme object.
 */
package app.auth;

import H.K2_2;
import H.L2_2;
import H.S1_2;
import H.U_2;
import H.W_2;

import L.X0_2;
import L.Y0_2;
import L.e0_2;
import L.j0;
import L.q0_2;

import app.settings.SettingsViewModel;

public final class SyncScreenContent2 implements n2.e_2 {
    public final j0 tabState;
    public final SettingsViewModel onNavigate;
    /**
     * Passed only to SyncTopBarTitle, not to the actions.
     */
    public final X0_2 tasks;
    /**
     * Passed on as the tasks list whose emptiness decides whether SyncAppBarContent shows its
     * button.
     */
    public final X0_2 syncTasks;
    /**
     * Passed on as the isSyncing state of SyncAppBarContent, which disables the button and
     * switches its content.
     */
    public final X0_2 showVersion;

    public SyncScreenContent2(j0 tabState, SettingsViewModel settingsViewModel, e0_2 tasks, e0_2 syncTasks, e0_2 showVersion) {
        this.tabState = tabState;
        this.onNavigate = settingsViewModel;
        this.tasks = tasks;
        this.syncTasks = syncTasks;
        this.showVersion = showVersion;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        L.q_2 composer = (L.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            X.n_2 modifier = X.n_2.b;
            // The column is arranged with s.j_2.c and X.b_2.t. It is opened by composer.b0() and
            // closed by the composer.q(true) at the end of the else branch.
            s.s_2 columnPolicy = s.r_2.a(s.j_2.c, X.b_2.t, composer, 0);
            int compositeKeyHash = composer.P;
            q0_2 currentCompositionLocalMap = composer.n();
            X.q_2 materialized = X.a_2.d(composer, modifier);
            v0.k_2.d.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            // If composer.a is not an L.e_2, L.d_2.I() runs, and throw null raises a
            // NullPointerException if that call returns.
            if (!(composer.a instanceof L.e_2)) {
                L.d_2.I();
                throw null;
            }
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.d_2.U(composer, columnPolicy, v0.j_2.f);
            L.d_2.U(composer, currentCompositionLocalMap, v0.j_2.e);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            // The key hash is written only when composer.O is true or the value from composer.N()
            // differs from compositeKeyHash.
            if (composer.O || !o2.i_2.a(composer.N(), compositeKeyHash)) {
                B.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer, materialized, v0.j_2.d);
            float appBarHeight = L2_2.a;
            long containerColor = e0.u_2.f;
            Y0_2 localColors = W_2.a;
            long titleColor = ((U_2) composer.l(localColors)).o;
            long actionColor = ((U_2) composer.l(localColors)).o;
            long otherColor = e0.u_2.g;
            U_2 colors = (U_2) composer.l(localColors);
            // Default app bar colors are created once and cached on the color scheme
            K2_2 defaults = colors.O;
            // The defaults are stored in field O of the U_2 instance itself, so they are built
            // once per color scheme object and rebuilt for a new one.
            if (defaults == null) {
                float elevation = K.x_2.a;
                long defaultContainer = W_2.d(colors, 35);
                long defaultScrolledContainer = W_2.d(colors, K.x_2.e);
                long defaultNavigationIcon = W_2.d(colors, K.x_2.d);
                long defaultTitle = W_2.d(colors, K.x_2.b);
                long defaultAction = W_2.d(colors, K.x_2.f);
                defaults = new K2_2(defaultContainer, defaultScrolledContainer, defaultNavigationIcon, defaultTitle, defaultAction);
                colors.O = defaults;
            }
            // 16L marks an unspecified color, which falls back to the default
            long resolvedContainer = containerColor == 16L ? defaults.a : containerColor;
            // otherColor feeds both the scrolled container slot and the navigation icon slot. The
            // comparison is written the other way round but resolves the same way: otherColor 16
            // gives defaults.b and defaults.c.
            long resolvedScrolledContainer = otherColor != 16L ? otherColor : defaults.b;
            long resolvedNavigationIcon = otherColor == 16L ? defaults.c : otherColor;
            long resolvedTitle = titleColor == 16L ? defaults.d : titleColor;
            long resolvedAction = actionColor == 16L ? defaults.e : actionColor;
            // A new K2_2 is built on every call from the resolved values, while the cached
            // defaults object is left unchanged.
            K2_2 appBarColors = new K2_2(resolvedContainer, resolvedScrolledContainer, resolvedNavigationIcon, resolvedTitle, resolvedAction);
            e0_2 titleState = (e0_2) this.tasks;
            j0 tab = this.tabState;
            SettingsViewModel settingsViewModel = this.onNavigate;
            // Title and actions are each wrapped with T.f_2.b under their own fixed key, and both
            // receive the same tab and settingsViewModel instances.
            T.a_2 title = T.f_2.b(1232366582, new SyncTopBarTitle(tab, settingsViewModel, titleState), composer);
            e0_2 taskList = (e0_2) this.syncTasks;
            e0_2 syncing = (e0_2) this.showVersion;
            H.B_2.b(title, null, null, T.f_2.b(434616737, new SyncAppBarContent(settingsViewModel, tab, taskList, syncing), composer), 0.0f, null, appBarColors, composer, 3078);
            // Runs after the bar inside the same column, with a color built by e0.u_2.b from 0.25f
            // and field A of the color scheme.
            S1_2.e(null, 0.0f, e0.u_2.b(0.25f, ((U_2) composer.l(localColors)).A), composer, 0, 3);
            composer.q(true);
        }
        return a2.n_2.a;
    }
}
