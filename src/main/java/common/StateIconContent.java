/*
 * Trailing icon of the branch field: once branches are loaded, an arrow button that opens the
 * branch menu; nothing before.
 */
package common;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.auth.ComposableContent;
import app.auth.StateResetAction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateIconContent implements Function2 {
    public final MutableState branchesState;
    public final int kind;
    public final MutableState expandedState;

    public StateIconContent(MutableState branchesState, int kind, MutableState expandedState) {
        this.branchesState = branchesState;
        this.kind = kind;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (!((List) this.branchesState.getValue()).isEmpty()) {
            Function2 arrow = ComposableLambdaKt.rememberComposableLambda(-1170331210, true, new ComposableContent(this.expandedState, 1), composer, 54);
            IconButtonKt.IconButton(new StateResetAction(this.expandedState, 11), null, false, null, null, arrow, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
