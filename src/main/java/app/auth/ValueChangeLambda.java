/*
 * A one-argument callback that ignores its argument: kind 0 takes an activity result nobody reads
 * (the notification permission answer), kind 3 the edits of a read-only text field.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeLambda implements Function1 {
    public final int kind;

    public ValueChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
