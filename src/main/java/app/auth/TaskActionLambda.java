/*
 * Runs one of four actions when invoke() is called, reading up to three stored objects whose meaning
 * depends on kind.
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import app.settings.SettingsData;
import app.settings.SettingsViewModel;
import app.sync.ReleaseInfo;
import app.sync.SyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public TaskActionLambda(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * This constructor fixes kind 3 and swaps the order: the second parameter becomes extra and
     * the third becomes argument, so the first state receives the String and the second state is
     * set to false.
     */
    public TaskActionLambda(String branch, MutableState branchState, MutableState menuExpanded) {
        this.kind = 3;
        this.target = branch;
        this.extra = branchState;
        this.argument = menuExpanded;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                settingsViewModel.getClass();
                SyncTask syncTask = (SyncTask) this.argument;
                Intrinsics.checkNotNullParameter(syncTask, "task");
                // The task is removed through the view model first, and only then is
                // the extra state set to null.
                settingsViewModel.deleteTask(syncTask);
                ((MutableState) this.extra).setValue(null);
                return Unit.INSTANCE;
            case 1:
                // The extra callback runs only for an optional release with a null Float argument,
                // the same test ScreenContent kind 2 uses to show its dismiss button.
                if (!((ReleaseInfo) this.target).forceUpdate && ((Float) this.argument) == null) {
                    ((Function0) this.extra).invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke((SettingsData) this.argument);
                ((MutableState) this.extra).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.extra).setValue((String) this.target);
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
