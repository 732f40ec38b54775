/*
 * Opens the task editor: for the task given to invoke (a task card's "edit"), or, called without
 * one, for a new task (the add button).
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorOpenAction implements Function0, Function1 {
    public final MutableState editedTask;
    public final MutableState showEditor;

    public EditorOpenAction(MutableState editedTask, MutableState showEditor) {
        this.editedTask = editedTask;
        this.showEditor = showEditor;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object task) {
        this.editedTask.setValue(task);
        this.showEditor.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
