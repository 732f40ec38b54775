/*
 * Maps a kind to one SettingsViewModel action run from d(): dismissing the release dialog,
 * clearing the saving flag, reloading repositories or refreshing directories.
 */
package app.auth;

import A2.Q_2;

import app.settings.SettingsViewModel;
import app.sync.ReleaseInfo;

public final class DialogDismissAction implements n2.a_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public DialogDismissAction(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                Q_2 mutableStore = settingsViewModel.selectedRepo;
                ReleaseInfo releaseInfo = (ReleaseInfo) mutableStore.getValue();
                // Only an optional release is cleared. When forceUpdate is set, or no release is
                // stored, selectedRepo keeps its value, so a forced release cannot be dismissed
                // here.
                if (releaseInfo != null && !releaseInfo.forceUpdate) {
                    mutableStore.k(null);
                }
                return a2.n_2.a;
            case 1:
                Q_2 mutableStore2 = this.viewModel.isSaving;
                Boolean bool = Boolean.FALSE;
                mutableStore2.getClass();
                mutableStore2.l(null, bool);
                return a2.n_2.a;
            case 2:
                // Kind 2 and the default (for example 5) run the same reload, and kinds 3 and 4
                // run the same refresh; ScreenContent uses kind 2 for its reload button.
                this.viewModel.loadRepos(false);
                return a2.n_2.a;
            case 3:
                this.viewModel.refreshDirectories();
                return a2.n_2.a;
            case 4:
                this.viewModel.refreshDirectories();
                return a2.n_2.a;
            default:
                this.viewModel.loadRepos(false);
                return a2.n_2.a;
        }
    }
}
