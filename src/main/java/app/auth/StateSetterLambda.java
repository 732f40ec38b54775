/*
 * A one-argument callback that writes its argument into one mutable state: kind 2 a Boolean (a
 * dropdown's expanded flag), kind 3 a String (a text field's value), kinds 4 and 5 a SyncTask (the
 * task whose synced files or remove dialog is shown), kinds 5 to 11 also the task form's fields
 * and switches. Every kind does the same.
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
