/*
 * Closes the task editor: the "editor open" flag goes false and the edited task is cleared.
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCloseAction implements Function0 {
    public final int kind;
    public final MutableState showEditor;
    public final MutableState editedTask;

    public DialogCloseAction(MutableState showEditor, MutableState editedTask, int kind) {
        this.kind = kind;
        this.showEditor = showEditor;
        this.editedTask = editedTask;
    }

    @Override
    public final Object invoke() {
        this.showEditor.setValue(Boolean.FALSE);
        this.editedTask.setValue(null);
        return Unit.INSTANCE;
    }
}
