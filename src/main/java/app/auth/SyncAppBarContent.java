/*
 * Supplies the action content of a top app bar. It emits one button only when the first tab is
 * selected and the task list is not empty. The button is disabled while isSyncing holds true, and
 * its content is VersionLabelContent variant 1 reading that same state. The click handler is
 * stored in the composer slot and reused until the view model reference changes.
 */
package app.auth;

import H.S1_2;

import L.X0_2;
import L.e0_2;
import L.j0;

import java.util.List;

import s.f0_2;

import app.settings.SettingsViewModel;

public final class SyncAppBarContent implements n2.f_2 {
    public final SettingsViewModel onNavigate;
    public final j0 tabState;
    public final X0_2 tasks;
    public final X0_2 isSyncing;

    public SyncAppBarContent(SettingsViewModel settingsViewModel, j0 tabState, e0_2 tasks, e0_2 isSyncing) {
        this.onNavigate = settingsViewModel;
        this.tabState = tabState;
        this.tasks = tasks;
        this.isSyncing = isSyncing;
    }

    @Override
    public final Object l(Object obj, Object composerArg, Object changedArg) {
        f0_2 TopAppBar = (f0_2) obj;
        L.q_2 composer = (L.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        o2.i_2.e(TopAppBar, "$this$TopAppBar");
        // Skip test: flags 16 give 16 & 17 = 16, so composer.D() decides whether to skip, while
        // flags 0 or 17 always emit.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.S();
        } else if (this.tabState.g() == 0 && !((List) this.tasks.getValue()).isEmpty()) {
            // Sync-all action is only shown on the first tab when there are tasks
            composer.X(38406289);
            SettingsViewModel settingsViewModel = this.onNavigate;
            boolean changed = composer.i(settingsViewModel);
            Object cached = composer.N();
            // A new DialogDismissAction(settingsViewModel, 3) is created only when composer.i
            // reports a changed view model or the slot holds the L.m_2.a sentinel; it is then
            // stored with composer.h0.
            if (changed || cached == L.m_2.a) {
                cached = new DialogDismissAction(settingsViewModel, 3);
                composer.h0(cached);
            }
            n2.a_2 onClick = (n2.a_2) cached;
            composer.q(false);
            e0_2 syncing = (e0_2) this.isSyncing;
            // The enabled argument is the negated isSyncing value, and the same state object goes
            // to VersionLabelContent, so the button's content and its enabled flag read one
            // source.
            S1_2.f(onClick, null, !((Boolean) syncing.getValue()).booleanValue(), null, null, T.f_2.b(1129176745, new VersionLabelContent(syncing, 1), composer), composer, 196608, 26);
        }
        return a2.n_2.a;
    }
}
