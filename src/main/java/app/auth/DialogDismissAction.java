/*
 * Maps a kind to one SettingsViewModel action run from invoke(): dismissing the release dialog,
 * clearing the showUpToDate flag, checking updates or syncing all.
 */
package app.auth;

import app.settings.SettingsViewModel;
import app.sync.ReleaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DialogDismissAction implements Function0 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public DialogDismissAction(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                MutableStateFlow availableRelease = settingsViewModel.availableRelease;
                ReleaseInfo releaseInfo = (ReleaseInfo) availableRelease.getValue();
                // Only an optional release is cleared. When forceUpdate is set, or no release is
                // stored, availableRelease keeps its value, so a forced release cannot be dismissed
                // here.
                if (releaseInfo != null && !releaseInfo.forceUpdate) {
                    availableRelease.setValue(null);
                }
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow showUpToDate = this.viewModel.showUpToDate;
                Boolean bool = Boolean.FALSE;
                showUpToDate.getClass();
                showUpToDate.setValue(bool);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 and the default (for example 5) run the same check, and kinds 3 and 4
                // run the same sync; ScreenContent uses kind 2 for its version badge.
                this.viewModel.startUpdateCheck(false);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.startSyncAll();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.startSyncAll();
                return Unit.INSTANCE;
            default:
                this.viewModel.startUpdateCheck(false);
                return Unit.INSTANCE;
        }
    }
}
