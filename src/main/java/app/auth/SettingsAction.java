/*
 * Starts one of the view model's jobs from a callback of the main screen, chosen by kind: 0 the
 * theme given to invoke, 1 sign in with the given token, 2 sign out, 3 export the tasks to the
 * given document, 4 import them from it, 5 sync the given task now.
 */
package app.auth;

import android.net.Uri;

import app.settings.SettingsData;
import app.settings.SettingsViewModel;
import app.sync.SyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsAction implements Function0, Function1 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsAction(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                this.viewModel.setTheme((SettingsData) arg);
                break;
            case 1:
                this.viewModel.signIn((String) arg);
                break;
            case 2:
                this.viewModel.clearToken();
                break;
            case 3:
                this.viewModel.exportTasks((Uri) arg);
                break;
            case 4:
                this.viewModel.importTasks((Uri) arg);
                break;
            default:
                this.viewModel.syncTask((SyncTask) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
