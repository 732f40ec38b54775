/*
 * Runs one of three actions when d() is called, picked by kind; owner and argument change type
 * with the kind.
 */
package app.auth;

import L.e0_2;

import androidx.lifecycle.L_2;

import app.settings.DownloadUpdateJob;
import app.settings.SettingsViewModel;
import app.sync.ReleaseInfo;

public final class ReleaseCheckAction implements n2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ReleaseCheckAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                settingsViewModel.getClass();
                ReleaseInfo releaseInfo = (ReleaseInfo) this.argument;
                o2.i_2.e(releaseInfo, "release");
                // The update download is launched on the view model's L_2.h scope only while
                // selectedDirectory is null; while a directory is selected the call does nothing.
                if (settingsViewModel.selectedDirectory.getValue() == null) {
                    x2.D.s(L_2.h(settingsViewModel), null, null, new DownloadUpdateJob(settingsViewModel, releaseInfo, null), 3);
                }
                return a2.n_2.a;
            case 1:
                // Kind 1 passes the state's current String, together with false, to owner.m.
                String str = (String) ((e0_2) this.argument).getValue();
                ((n2.e_2) this.owner).m(str, Boolean.FALSE);
                return a2.n_2.a;
            default:
                e0_2 mutableState = (e0_2) this.argument;
                ((n2.c_2) this.owner).n((String) mutableState.getValue());
                // The text is handed to owner.n before the state is cleared to an empty String, so
                // the callback receives the entered value rather than the cleared one.
                mutableState.setValue("");
                return a2.n_2.a;
        }
    }
}
