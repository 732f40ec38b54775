/*
 * The tasks tab: the task list (listPanel, TaskList) and one task's card (statusPanel, TaskCard).
 * Restartable composables whose restart lambdas are app.folderpicker.ui.SyncScreenContent and
 * SyncStatusContent, which call them again with the same arguments.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.folderpicker.ui.SyncScreenContent;
import app.folderpicker.ui.SyncStatusContent;
import app.sync.SyncTask;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static entry points only; the private constructor keeps it from being instantiated.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Runs TaskList inside a restart group; when the group reads state, endRestartGroup returns a
     * scope, and the stored SyncScreenContent holds the same arguments and flags so only this call
     * is rerun.
     */
    public static final void listPanel(List tasks, boolean isRefreshing, Function0 onRefresh, Function0 onAdd, Function1 onSync, Function1 onEdit, Function1 onFiles, Function1 onRemove, Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(1262171206);
        SyncScreenKt.TaskList(tasks, isRefreshing, onRefresh, onAdd, onSync, onEdit, onFiles, onRemove, modifier, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing inside read state, so no restart is registered.
        if (scope != null) {
            scope.updateScope(new SyncScreenContent(tasks, isRefreshing, onRefresh, onAdd, onSync, onEdit, onFiles, onRemove, modifier, changed, 0));
        }
    }

    /**
     * Same restart pattern as listPanel, around one TaskCard, with SyncStatusContent as the stored
     * rerun.
     */
    public static final void statusPanel(SyncTask task, Function0 onSync, Function0 onEdit, Function0 onFiles, Function0 onRemove, Composer composer, int changed) {
        composer = composer.startRestartGroup(-298361437);
        SyncScreenKt.TaskCard(task, onSync, onEdit, onFiles, onRemove, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SyncStatusContent(task, onSync, onEdit, onFiles, onRemove, changed));
        }
    }
}
