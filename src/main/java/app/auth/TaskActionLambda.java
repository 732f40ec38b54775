/*
 * Runs one of four actions when d() is called, reading up to three stored objects whose meaning
 * depends on kind.
 */
package app.auth;

import L.e0_2;

import androidx.lifecycle.L_2;

import app.model.SettingsData;
import app.settings.SettingsViewModel;
import app.settings.SyncTaskJob;
import app.sync.ReleaseInfo;
import app.sync.SyncTask;

public final class TaskActionLambda implements n2.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public TaskActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    /**
     * This constructor fixes kind 3 and swaps the order: the second parameter becomes extra and
     * the third becomes argument, so the first state receives the String and the second state is
     * set to false.
     */
    public TaskActionLambda(String str, e0_2 mutableState, e0_2 mutableState2) {
        this.kind = 3;
        this.target = str;
        this.extra = mutableState;
        this.argument = mutableState2;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                settingsViewModel.getClass();
                SyncTask syncTask = (SyncTask) this.argument;
                o2.i_2.e(syncTask, "task");
                // The sync job is started on the view model's L_2.h scope first, and only then is
                // the extra state set to null.
                x2.D.s(L_2.h(settingsViewModel), null, null, new SyncTaskJob(settingsViewModel, syncTask, null), 3);
                ((e0_2) this.extra).setValue(null);
                return a2.n_2.a;
            case 1:
                // The extra callback runs only for an optional release with a null Float argument,
                // the same test ScreenContent kind 2 uses to show its dismiss button.
                if (!((ReleaseInfo) this.target).forceUpdate && ((Float) this.argument) == null) {
                    ((n2.a_2) this.extra).d();
                }
                return a2.n_2.a;
            case 2:
                ((n2.c_2) this.target).n((SettingsData) this.argument);
                ((e0_2) this.extra).setValue(Boolean.FALSE);
                return a2.n_2.a;
            default:
                ((e0_2) this.extra).setValue((String) this.target);
                ((e0_2) this.argument).setValue(Boolean.FALSE);
                return a2.n_2.a;
        }
    }
}
