/*
 * Click callback whose variant picks the action. Variants 0, 1 and 2 call setIntValue on the MutableIntState target with
 * that tab index and return unit. Any other variant returns the target cast to Float.
 */
package app.auth;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
    public final int variant;
    public final Object target;

    public TabSelectAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.target).setIntValue(0);
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState) this.target).setIntValue(1);
                return Unit.INSTANCE;
            case 2:
                ((MutableIntState) this.target).setIntValue(2);
                return Unit.INSTANCE;
            default:
                return (Float) this.target;
        }
    }
}
