/*
 * The floating add button of the main screen, shown on the tasks tab only: it opens the task
 * editor for a new task.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.FloatingActionButtonKt;

/**
 * Draws the main screen's floating add button, but only while the tab index is 0; on any other tab
 * it emits nothing. Its click handler is an EditorOpenAction over the shared editedTask and
 * showEditor holders, kept in the composition so the same instance survives recompositions.
 */
public final class FabContent implements Function2 {
    public final MutableIntState tabState;
    public final State tasks;
    public final MutableState editedTask;
    public final MutableState showEditor;

    public FabContent(MutableIntState tabState, State tasks, MutableState editedTask, MutableState showEditor) {
        this.tabState = tabState;
        this.tasks = tasks;
        this.editedTask = editedTask;
        this.showEditor = showEditor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the caller marks nothing as changed and the composer allows skipping, the previous
        // output is kept as it is.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.tabState.getIntValue() == 0) {
            composer.startReplaceGroup(-1402817300);
            // On the first composition the slot is empty, so the action is built and stored; later
            // passes reuse the stored one.
            Object addSlot = composer.rememberedValue();
            if (addSlot == Composer.Companion.getEmpty()) {
                addSlot = new EditorOpenAction(this.editedTask, this.showEditor);
                composer.updateRememberedValue(addSlot);
            }
            composer.endReplaceGroup();
            FloatingActionButtonKt.FloatingActionButton((Function0) addSlot, null, null, 0L, 0L, null, null,
                    (Function2) MainScreenSingletons.addTaskIcon, composer, 0, 126);
        }
        return Unit.INSTANCE;
    }
}
