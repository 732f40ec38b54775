/*
 * The content of the main screen's scaffold: the body of the selected tab, inside the scaffold's
 * padding. Tab 0 is the task list (its cards' actions: sync now, edit, synced files, remove; pull
 * to sync all; add), tab 1 the sync logs, tab 2 the settings (GitHub token, appearance, backup).
 */
package app.auth;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.settings.SettingsData;
import app.settings.SettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import screens.CloseUtils;
import screens.FolderPickerKt;

/**
 * Draws the body of the selected tab inside the scaffold's padding, reading the tab index and the
 * screen's state holders on each composition. The task list's callbacks are built once in the
 * constructor over the holders they write, while the settings callbacks are built during
 * composition. The tab index picks both the group key and the panel, so switching tabs replaces
 * the previous panel's group.
 */
public final class ScaffoldBody implements Function3 {
    public final SettingsViewModel viewModel;
    public final MutableIntState tabState;
    public final State tasks;
    public final State isRefreshing;
    public final State logs;
    public final State theme;
    public final State hasToken;
    public final State accountName;
    public final State isCheckingUpdate;
    // The tasks tab's actions, built with the holders they write to
    public final DialogDismissAction onSyncAll;
    public final EditorOpenAction onEdit;
    public final SettingsAction onSyncNow;
    public final StateSetterLambda onShowFiles;
    public final StateSetterLambda onRemove;

    public ScaffoldBody(SettingsViewModel viewModel, MutableIntState tabState, State tasks, State isRefreshing, MutableState editedTask, MutableState showEditor,
            MutableState filesTask, MutableState taskToRemove, State logs, State theme, State hasToken, State accountName, State isCheckingUpdate) {
        this.viewModel = viewModel;
        this.tabState = tabState;
        this.tasks = tasks;
        this.isRefreshing = isRefreshing;
        this.logs = logs;
        this.theme = theme;
        this.hasToken = hasToken;
        this.accountName = accountName;
        this.isCheckingUpdate = isCheckingUpdate;
        this.onSyncAll = new DialogDismissAction(viewModel, 4);
        this.onEdit = new EditorOpenAction(editedTask, showEditor);
        this.onSyncNow = new SettingsAction(viewModel, 5);
        this.onShowFiles = new StateSetterLambda(filesTask, 4);
        this.onRemove = new StateSetterLambda(taskToRemove, 5);
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller did not say whether the padding changed, the composer is asked: 4 marks it
        // changed, 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingArg) ? 4 : 2;
        }
        // Skips only when the padding is marked unchanged and the force bit is clear, for example
        // changed 18 with a skipping composer.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, (PaddingValues) paddingArg);
        int tab = this.tabState.getIntValue();
        // The key differs per tab (tab 1 gives -2011479999), so moving to another tab starts a
        // fresh group instead of reusing the old panel's slots.
        composer.startReplaceGroup(-2011480000 + tab);
        if (tab == 0) {
            // The same EditorOpenAction fills two slots: called with no argument it opens the
            // editor for a new task, called with a task it opens that task.
            CloseUtils.listPanel((List) this.tasks.getValue(), (Boolean) this.isRefreshing.getValue(), this.onSyncAll, this.onEdit, this.onSyncNow, this.onEdit,
                    this.onShowFiles, this.onRemove, modifier, composer, 0);
        } else if (tab == 1) {
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, new FileOpenLambda(this.logs.getValue(), 1, this.onSyncAll), composer, 0, 254);
        } else {
            // Any tab index other than 0 and 1 lands here; SettingsAction kinds 0 to 4 set the
            // theme, sign in, sign out, export and import.
            SettingsViewModel vm = this.viewModel;
            FolderPickerKt.FolderPicker((SettingsData) this.theme.getValue(), (Boolean) this.hasToken.getValue(), (String) this.accountName.getValue(),
                    (Boolean) this.isCheckingUpdate.getValue(), new SettingsAction(vm, 0), new SettingsAction(vm, 1), new SettingsAction(vm, 2),
                    new SettingsAction(vm, 3), new SettingsAction(vm, 4), new DialogDismissAction(vm, 2), modifier, composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
